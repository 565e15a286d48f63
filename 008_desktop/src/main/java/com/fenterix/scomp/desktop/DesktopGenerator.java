/*
 * Compiles one RDF desktop document into two Velocity-rendered groovy outputs: a tree of Branch
 * and Leaf objects, and a list of references to internationalized labels. execute finds the single
 * desktop bean and turns each group into a top-level Branch. It then recurses through nodes and
 * items with processChildrenElement, which resolves labels, icons, the enabled and visible flags,
 * and the pf start settings of each element. The fields _nodeCount, _itemCount, _i18nInfos and
 * _startEvent2Doc are reset or replaced at the start of execute and shared by the helpers during
 * that run. getLabel fills _i18nInfos as a side effect of building the tree, so both templates
 * draw on the same walk.
 */
package com.fenterix.scomp.desktop;

import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.PfMapping;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.RdfPim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.TransformationException;
import com.fenterix.desktop.beans.ChildrenElement;
import com.fenterix.desktop.beans.Container;
import com.fenterix.desktop.beans.ContainerDesktopUnion;
import com.fenterix.desktop.beans.Desktop;
import com.fenterix.desktop.beans.DesktopElement;
import com.fenterix.desktop.beans.Group;
import com.fenterix.desktop.beans.Item;
import com.fenterix.desktop.beans.Node;
import com.fenterix.desktop.beans.helper.R2bHelper;
import com.fenterix.pfui.beans.pf.StartEvent;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.Document;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.impl.VelocityBasedTransformer;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.DeclaredConstantValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class generates Desktop DSL
 * */
public class DesktopGenerator extends VelocityBasedTransformer {
	private static Logger LOG = LoggerFactory.getLogger(DesktopGenerator.class);

	/**
	 * Prefixes for fallback labels, with a counter appended. For example, a third group with no
	 * label becomes "_group3".
	 */
	private static final String GROUP = "_group";
	private static final String NODE = "_node";
	private static final String ITEM = "_item";

	/**
	 * These counters are reset in execute and shared by the whole document, so an unlabeled node
	 * or item is numbered by its position among all nodes or items, not among its siblings.
	 */
	private int _nodeCount;
	private int _itemCount;
	/**
	 * Recreated on each execute call and filled by getLabel whenever a label is internationalized.
	 */
	private List<DesktopComponentI18nInfo> _i18nInfos;
	/* Map<startEventId, PfMapping>*/
	private Map<String, PfMapping> _startEvent2Doc;

	@Override
	protected void doInitialization() throws Exception {
		// These are the same two template paths that execute later renders through createPsm.
		initVE(Collections.emptyMap(), new String[]{"com/fenterix/scomp/desktop/desktop_structure.vm",
				"com/fenterix/scomp/desktop/desktop_structure_i18n_info.vm"});
	}

	@Override
	public boolean abortUponFailure() {
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<Model, Scope> execute(Pim pPim, Context pCtx) throws TransformationException {
		LOG.debug("DesktopGenerator");
		// Only RDF pims can be read; any other kind fails before any field is touched.
		if (!(pPim instanceof RdfPim)) {
			throw new IllegalArgumentException("Not an rdf pim: " + pPim);
		}

		RdfDocument space = ((RdfPim) pPim).getContentAsRdf();
		Set<RdfBean> candidates = space.getBeansByStrictType(R2bHelper.C_DESKTOP_DESKTOP);
		// Both zero and several desktop beans fail, so exactly one Desktop is taken below.
		if (candidates.size() != 1) {
			throw new TransformationException(String.format(
					"Desktop document %s displays a 'desktop' element count other than 1: %s", space.getDocument()
							.getIdentity(), candidates));
		}
		// Unchecked cast: the entry is used as a map from the local name of a start event to its
		// PfMapping.
		_startEvent2Doc = (Map<String, PfMapping>) pCtx.getEntry("startEvents");
		if (_startEvent2Doc == null) {
			LOG.warn("No 'startEvents' entry found in compilation context");
			// must stay mutable: missing mappings are added in setPfProperties
			_startEvent2Doc = new HashMap<>();
		}

		final Desktop desktop = (Desktop) candidates.iterator().next();
		try {
			// GROUP: VelocityContext structure DSL
			VelocityContext vctx = new VelocityContext();
			// Only the first group, in the order getElements returns them, is flagged as default.
			boolean defaultGroup = true;
			List<DesktopComponent> branches = new ArrayList<>();
			_i18nInfos = new ArrayList<>();

			// count starts at 1 and advances for every group, labeled or not, so it always matches
			// the group's position.
			int count = 1;
			_nodeCount = 0;
			_itemCount = 0;
			for (Group group : desktop.getGroups().getElements()) {
				String groupLabel = getLabel(group);
				if (groupLabel == null) {
					groupLabel = GROUP + count;
				}

				// Only the id is mandatory; a missing label is replaced by a generated one instead
				// of failing.
				String id = group.getIdentity().asURIRef().getLocalName();
				if (id == null || id.isEmpty()) {
					throw new Exception("Group id must not be null");
				}

				Branch groupBranch = new Branch(groupLabel, id);
				groupBranch.setIcon(getNodeIcon(group));
				groupBranch.setGroupBranch(true);
				setPfProperties(group, groupBranch);
				if (defaultGroup) {
					groupBranch.setDefaultBranch(true);
					defaultGroup = false;
				}

				// Groups default to enabled. This value is handed down, so children that set no
				// enabled flag of their own inherit it.
				boolean enabled = true;
				if (group.hasEnabled()) {
					enabled = group.getEnabled();
				}
				groupBranch.setEnabled(enabled);
				groupBranch.setVisible(isVisible(group));
				List<? extends ChildrenElement> oneChildren = group.getOneChildren().getElements();
				for (ChildrenElement children : oneChildren) {
					// Direct children of a group always get lastItemInNode false; only children of
					// a node can be flagged.
					processChildrenElement(children, groupBranch, false, enabled);
				}
				branches.add(groupBranch);
				count++;
			}
			// mark the last branch on each level
			for (DesktopComponent components : branches) {
				if (components instanceof Branch) {
					markLastBranches((Branch) components);
				}
			}
			// vctx is shared, so the i18n template below renders with the branches entry present
			// as well.
			vctx.put("branches", branches);
			PsmImpl structurePsm = createPsm(vctx, "/com/fenterix/scomp/desktop/desktop_structure.vm",
					"desktopStructure", "desktopStructure", "groovy");
			structurePsm.setType("DESKTOP_STRUCTURE");

			vctx.put("i18nInfos", _i18nInfos);

			PsmImpl i18nInfoPsm = createPsm(vctx, "/com/fenterix/scomp/desktop/desktop_structure_i18n_info.vm",
					"desktopStructureI18nInfo", "desktopStructureI18nInfo", "groovy");
			i18nInfoPsm.setType("DESKTOP_STRUCTURE_I18N_INFO");

			Map<Model, Scope> result = new HashMap<>();
			result.put(structurePsm, Scope.FINAL);
			result.put(i18nInfoPsm, Scope.FINAL);
			return result;
		} catch (Exception e) {
			LOG.error(e.getMessage(), e);
			throw new TransformationException(String.format("An exception was raised when processing pim %s/%s",
					pPim.getName(), pPim.getId()), e);
		}
	}

	/**
	 * Process children element.
	 * 
	 * @param childrenElement
	 *            the ChildrenElement
	 * @param topBranch
	 *            the branch related to the element
	 * @param lastItemInNode
	 *            true if it is the last element of its node
	 * @param parentEnabled
	 *            the enabled state of the parent
	 * @throws Exception
	 *             if processing fails
	 */
	private void processChildrenElement(ChildrenElement childrenElement, Branch topBranch, boolean lastItemInNode,
			boolean parentEnabled) throws Exception {
		// Any element that is not an Item is handled as a Node.
		if (childrenElement instanceof Item) {
			// The counter advances before the label check. For example, if the fifth item met in
			// the whole document has no label, it becomes "_item5".
			_itemCount++;

			Item item = (Item) childrenElement;
			String id = item.getIdentity().asURIRef().getLocalName();
			String itemLabel = getLabel(item);
			if (itemLabel == null) {
				itemLabel = ITEM + _itemCount;
			}

			Leaf leave = new Leaf(itemLabel, id);
			setPfProperties(item, leave);
			// The item inherits parentEnabled unless it sets enabled itself. Visibility is not
			// inherited.
			leave.setEnabled(isEnabled(parentEnabled, item));
			leave.setVisible(isVisible(item));
			leave.setIcon(getItemIcon(item));
			leave.setLastItemInNode(lastItemInNode);
			topBranch.addChild(leave);
		}
		else {
			_nodeCount++;
			Node node = (Node) childrenElement;
			String id = node.getIdentity().asURIRef().getLocalName();
			String nodeLabel = getLabel(node);
			if (nodeLabel == null) {
				nodeLabel = NODE + _nodeCount;
			}

			Branch nodeBranch = new Branch(nodeLabel, id);
			nodeBranch.setIcon(getNodeIcon(node));
			nodeBranch.setGroupBranch(false);
			setPfProperties(node, nodeBranch);
			// The node's effective enabled state, whether its own or inherited, is what its
			// children inherit in turn.
			final boolean enabled = isEnabled(parentEnabled, node);
			nodeBranch.setEnabled(enabled);
			nodeBranch.setVisible(isVisible(node));

			// pos counts from 1 so that pos == last picks the final child. With 3 children, only
			// the third is processed with lastItem true.
			int pos = 1;
			int last = node.getOneChildren().getElements().size();
			boolean lastItem = false;

			// process all child elements
			for (ChildrenElement children : node.getOneChildren().getElements()) {
				if (pos == last) {
					lastItem = true;
				}
				processChildrenElement(children, nodeBranch, lastItem, enabled);
				pos++;
			}
			// children keeps items and nodes together in document order, while branches receives
			// nodes only, for markLastBranches.
			topBranch.addChild(nodeBranch);
			topBranch.addBranch(nodeBranch);
		}
	}

    /**
     * Yields the element's own enabled value and defaults to the parent's enabled state.
     */
    private boolean isEnabled(boolean parentEnabled, DesktopElement beanElement) {
        boolean enabled = parentEnabled;
        if (beanElement.hasEnabled()) {
            enabled = beanElement.getEnabled();
        }
        return enabled;
    }
    
    /**
     * Visibility is never inherited: an element without its own flag is visible even under a
     * hidden parent.
     */
    private boolean isVisible(DesktopElement beanElement) {
        boolean visible = true;
        if (beanElement.hasVisible()) {
            visible = beanElement.getVisible();
        }
        return visible;
    }

    private DesktopComponent setPfProperties(DesktopElement pDesktopElement, DesktopComponent component) {
		String pfId = null;
		String start = null;
		if (pDesktopElement.hasPf()) {
			// The raw pf object is read from the RDF model to get the local name of the start
			// event, which is the key into _startEvent2Doc.
			final Element pfStartEventRef = pDesktopElement.getSpace().getModel().findOne(pDesktopElement.getIdentity(), R2bHelper.P_DESKTOP_PF, null).getObject();
			start = pfStartEventRef.asURIRef().getLocalName();
			PfMapping pfMapping = _startEvent2Doc.get(start);
			// When the context map lacks this start event, a mapping is built from the document
			// that holds the start event and stored in _startEvent2Doc under the start event's
			// name.
			if (pfMapping == null) {
				LOG.warn("DesktopElement {}: could not find pf id for start event {} in context startEvents map", 
						pDesktopElement.getIdentity(), start);
				StartEvent pfStart = pDesktopElement.getOnePf();
				if (pfStart != null) {
					Document pfdoc = ((RdfDocument) pfStart.getSpace()).getDocument();
					pfMapping = new PfMapping(Utils.identity2name(pfdoc), pfdoc.getOneName());
					_startEvent2Doc.put(Utils.identity2name(pfStart), pfMapping);
				}
			}
			if (pfMapping != null) {
				pfId = pfMapping.getPfId();
			}
		}
		// An element counts as without pf when it has no pf or no mapping was found. In that case
		// pfId, start, canBeClosed and every start flag keep their defaults.
		component.setWithoutPf(pfId == null);

		if (!component.isWithoutPf()) {
			component.setPfId(pfId);
			component.setStart(start);
			// canBeClosed is true unless the element sets it.
			component.setCanBeClosed(pDesktopElement.hasCanBeClosed()?pDesktopElement.getCanBeClosed():true);
			
			// With no start type, pfId and start are still set, but the automatic, hinted and
			// manual-hinted flags stay false.
			if (pDesktopElement.getStartType() != null) {
				
				// Every case stores the hinted position first. NONE and MANUAL give hinted only,
				// and AUTOMATIC_PF_AREA gives automatic plus hinted. MANUAL_HINTED and
				// AUTOMATIC_HINTED give hinted plus manualHinted unless the position is NONE, in
				// which case both are cleared and only AUTOMATIC_HINTED keeps automatic.
				switch (pDesktopElement.getStartType()) {
					case NONE:
					    setHintedPosition(pDesktopElement, component);
						component.setAutomatic(false);
						component.setHinted(true);
						component.setManualHinted(false);
						break;
					case MANUAL:
					    setHintedPosition(pDesktopElement, component);
						component.setAutomatic(false);
						component.setHinted(true);
						component.setManualHinted(false);
						break;
					case MANUAL_HINTED:
					    setHintedPosition(pDesktopElement, component);
					    // Compares the string stored just above. NONE is also the default
					    // position, so a missing or unparsable hint turns hinting off here.
					    if("NONE".equals(component.getHintedPosition())){
					        component.setAutomatic(false);
					        component.setHinted(false);
					        component.setManualHinted(false);
					    }else{
							component.setAutomatic(false);
							component.setHinted(true);
							component.setManualHinted(true);
					    }
						break;
					case AUTOMATIC_HINTED:
						setHintedPosition(pDesktopElement, component);
						if("NONE".equals(component.getHintedPosition())){
	                        component.setAutomatic(true);
	                        component.setHinted(false);
	                        component.setManualHinted(false);
	                    }else{
							component.setAutomatic(true);
							component.setHinted(true);
							component.setManualHinted(true);
	                    }
					    break;
					case AUTOMATIC_PF_AREA:
						setHintedPosition(pDesktopElement, component);
						component.setAutomatic(true);
						component.setHinted(true);
						component.setManualHinted(false);
						break;
					default:
						break;
					}
				}
			}
		return component;
	}

    private DesktopComponent setHintedPosition(DesktopElement beanElement, DesktopComponent component) {
        HintedPosition hintedPosition = HintedPosition.getDefault();
        String automaticStartPlaceHint = beanElement.getOneAutomaticStartPlaceHint();
        if (automaticStartPlaceHint != null) {
            try {
                // Trimmed and upper-cased, so " left " matches LEFT. Any other text throws and
                // falls back to the default.
                hintedPosition = HintedPosition.valueOf(automaticStartPlaceHint.trim().toUpperCase());
            } catch (Exception e) {
                LOG.warn("Ignoring incorrect value [{}] for AutomaticStartPlaceHint property. Default position is set", automaticStartPlaceHint);
                hintedPosition = HintedPosition.getDefault();
            }

        }
        // Both forms are stored; setPfProperties tests the string form.
        component.setHintedPosition(hintedPosition.toString());
        component.setHintedPositionEnum(hintedPosition);
        return component;
    }
	/**
	 * Recursive method marking the last child branch on each level.
	 * 
	 * @param branch the root element
	 */
	private void markLastBranches(Branch branch) {
		// Leaves are never marked, since they use lastItemInNode instead. The final entry of each
		// branches list is flagged, and the recursion reaches every depth. Groups themselves are
		// never flagged, because execute calls this on each group separately rather than on a list
		// of groups.
		int pos = 1;
		int max = branch.getBranches().size();
		for (Branch childBranch : branch.getBranches()) {
			if (pos == max) {
				childBranch.setLastNode(true);
			}
			pos++;
			markLastBranches(childBranch);
		}
	}

	public String getID() {
		return "Desktop compiler";
	}

	public Collection<String> getSupportedTypes() {
		return Collections.singleton("DESKTOP");
	}

	public boolean supports(String pFormat) {
		return "DESKTOP".equals(pFormat);
	}

	private String getLabel(DesktopElement element) {
		// The result is null when the element has no label value, which lets callers substitute a
		// generated label.
		String label = null;

		if (element.hasLabelValue()) {
			// The label value is always cast to ConstantValue.
			ConstantValue constantValue = (ConstantValue) element.getLabelValue();

			if (isI18ized(constantValue)) {
				DeclaredConstantValue dcv = (DeclaredConstantValue) constantValue;
				String labelId = dcv.getIdentity().asURIRef().getLocalName();
				String docId = ((RdfDocument) dcv.getSpace()).getDocument().getIdentity().asURIRef().getLocalName();
				DesktopComponentI18nInfo compI18nInfo = new DesktopComponentI18nInfo(labelId, docId);
				_i18nInfos.add(compI18nInfo);

				// The label becomes the literal text \${labelId}; for a label id "greeting" that
				// is \${greeting}. The real text is looked up through the recorded i18n info.
				label = "\\${" + labelId + "}";
			}
			else {
				label = constantValue.getValue();
			}
		}
		return label;
	}

	/**
	 * True only for a DeclaredConstantValue whose isI18n flag is present and set; every other
	 * constant is used as literal label text.
	 */
	protected boolean isI18ized(RdfBean pCvalue) {
		return pCvalue instanceof DeclaredConstantValue && ((DeclaredConstantValue) pCvalue).hasIsI18n()
				&& ((DeclaredConstantValue) pCvalue).getIsI18n();
	}

	/**
	 * Climbs the container chain until some container declares a default node icon. A container
	 * that is not a ChildrenElement ends the search, returning null.
	 */
	private static String getDefaultNodeIcon(ContainerDesktopUnion pCtn) {
		String defaultIcon = null;
		if (pCtn.hasDefaultNodeIcon()) {
			defaultIcon = ((ConstantValue) pCtn.getOneDefaultNodeIcon()).getValue();
		}
		else if (pCtn instanceof ChildrenElement) {
			ChildrenElement che = (ChildrenElement) pCtn;
			Container parent = che.getOneContainer();
			defaultIcon = getDefaultNodeIcon(parent);
		}
		return defaultIcon;
	}

	/**
	 * The element's own icon wins. Otherwise the search starts at the parent, so an element's own
	 * default node icon applies to its children, not to itself.
	 */
	private static String getNodeIcon(Container pCtn) {
		String icon = null;
		if (pCtn.hasIcon()) {
			icon = ((ConstantValue) pCtn.getOneIcon()).getValue();
		}
		else if (pCtn instanceof ChildrenElement) {
			icon = getDefaultNodeIcon(((ChildrenElement) pCtn).getOneContainer());
		}
		return icon;
	}

	/**
	 * Same upward search as getDefaultNodeIcon, but for the default item icon.
	 */
	private static String getDefaultItemIcon(ContainerDesktopUnion pCtn) {
		String defaultIcon = null;
		if (pCtn.hasDefaultItemIcon()) {
			defaultIcon = ((ConstantValue) pCtn.getOneDefaultItemIcon()).getValue();
		}
		else if (pCtn instanceof ChildrenElement) {
			ChildrenElement che = (ChildrenElement) pCtn;
			Container parent = che.getOneContainer();
			defaultIcon = getDefaultItemIcon(parent);
		}
		return defaultIcon;
	}

	private static String getItemIcon(Item pCtn) {
		String icon;
		if (pCtn.hasIcon()) {
			icon = ((ConstantValue) pCtn.getOneIcon()).getValue();
		}
		else {
			// An item always has a container to search, so a missing icon resolves from the
			// nearest ancestor's default item icon, or to null if none declares one.
			icon = getDefaultItemIcon(pCtn.getOneContainer());
		}
		return icon;
	}
}
