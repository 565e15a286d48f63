/*
 * Compiles one pageflow RDF document and its companion UI documents into Groovy code models and
 * ZUL markup models, all returned by execute in one map with Scope.FINAL values. execute treats
 * the first input source as the pageflow and every later one as a UI. compilePf runs a shared
 * gen.Context through the string-format, declared-variable, step and transition builders, emits
 * one or more PFC classes per group of statements, and then emits a PF main class that runs each
 * part by id. compileUi seeds a new context from the pageflow one and emits, for each UI, a Pre
 * code class, the window markup and a Post code class, in that order; XSD classes left in the
 * pageflow context are turned into extra models last.
 */
package com.fenterix.scomp;

import com.ibm.icu.text.Transliterator;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.TransformationException;
import com.fenterix.model2.beans.XSDClass;
import com.fenterix.pfui.beans.pf.GraphicalElement;
import com.fenterix.pfui.beans.pf.StartEvent;
import com.fenterix.pfui.beans.pf.Transaction;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.scomp.basics.DefaultValueConstraintBuilder;
import com.fenterix.scomp.basics.IndividualReferenceBuilder;
import com.fenterix.scomp.basics.LengthConstraintBuilder;
import com.fenterix.scomp.basics.NumericValueConstraintBuilder;
import com.fenterix.scomp.basics.RegexpConstraintBuilder;
import com.fenterix.scomp.basics.StringFormatBuilder;
import com.fenterix.scomp.code.Annotation;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.BasicCodeBuilder;
import com.fenterix.scomp.code.CodeBuilder;
import com.fenterix.scomp.code.JavaCamelNotation;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.PackageDeclaration;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.StaticMember;
import com.fenterix.scomp.code.SwTypes;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.condition.ActiveTxConditionBuilder;
import com.fenterix.scomp.condition.BooleanExpressionBuilder;
import com.fenterix.scomp.condition.ComparisonBuilder;
import com.fenterix.scomp.condition.ContainsBuilder;
import com.fenterix.scomp.condition.EqualsBuilder;
import com.fenterix.scomp.condition.IsEmptyBuilder;
import com.fenterix.scomp.condition.IsFalseBuilder;
import com.fenterix.scomp.condition.IsFutureBuilder;
import com.fenterix.scomp.condition.IsNotNullBuilder;
import com.fenterix.scomp.condition.IsNullBuilder;
import com.fenterix.scomp.condition.IsPastBuilder;
import com.fenterix.scomp.condition.IsTrueBuilder;
import com.fenterix.scomp.condition.RangeBuilder;
import com.fenterix.scomp.condition.RegexpConditionBuilder;
import com.fenterix.scomp.condition.ScriptConditionBuilder;
import com.fenterix.scomp.condition.StringComparisonBuilder;
import com.fenterix.scomp.function.ConditionalFunctionBuilder;
import com.fenterix.scomp.function.IndexOfBuilder;
import com.fenterix.scomp.function.LdapFunctionBuilder;
import com.fenterix.scomp.function.ScriptFunctionBuilder;
import com.fenterix.scomp.function.SizeBuilder;
import com.fenterix.scomp.function.col.GetByElementBuilder;
import com.fenterix.scomp.function.col.GetByElementsBuilder;
import com.fenterix.scomp.function.col.GetByPosBuilder;
import com.fenterix.scomp.function.col.GetByRangeBuilder;
import com.fenterix.scomp.function.col.GetFirstBuilder;
import com.fenterix.scomp.function.col.GetLastBuilder;
import com.fenterix.scomp.function.col.NumberSetOperationBuilder;
import com.fenterix.scomp.function.map.GetByKeyBuilder;
import com.fenterix.scomp.function.map.GetFirstKeyBuilder;
import com.fenterix.scomp.function.map.GetLastKeyBuilder;
import com.fenterix.scomp.function.map.KeySetBuilder;
import com.fenterix.scomp.function.map.ValueSetBuilder;
import com.fenterix.scomp.function.math.MinMaxBuilder;
import com.fenterix.scomp.function.math.OperationBuilder;
import com.fenterix.scomp.function.math.RandomBuilder;
import com.fenterix.scomp.function.str.ChangeCaseBuilder;
import com.fenterix.scomp.function.str.ConcatBuilder;
import com.fenterix.scomp.function.str.LengthBuilder;
import com.fenterix.scomp.function.str.ReplaceBuilder;
import com.fenterix.scomp.function.str.SplitBuilder;
import com.fenterix.scomp.function.str.SubstringBuilder;
import com.fenterix.scomp.function.str.TrimBuilder;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.impl.DocInputSource;
import com.fenterix.scomp.impl.MultiRdfPimImpl;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.markup.MarkupBuilder;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.basic.AssignmentBuilder;
import com.fenterix.scomp.pf.v5.command.basic.AutoIncrementBuilder;
import com.fenterix.scomp.pf.v5.command.basic.CleanCommandBuilder;
import com.fenterix.scomp.pf.v5.command.basic.ScriptCommandBuilder;
import com.fenterix.scomp.pf.v5.command.collection.AddAllCommandBuilder;
import com.fenterix.scomp.pf.v5.command.collection.AddAllInPosCommandBuilder;
import com.fenterix.scomp.pf.v5.command.collection.AddCommandBuilder;
import com.fenterix.scomp.pf.v5.command.collection.AddInPosCommandBuilder;
import com.fenterix.scomp.pf.v5.command.collection.RemoveAllCommandBuilder;
import com.fenterix.scomp.pf.v5.command.collection.RemoveByPosCommandBuilder;
import com.fenterix.scomp.pf.v5.command.collection.RemoveByRangeCommandBuilder;
import com.fenterix.scomp.pf.v5.command.collection.RemoveFromCollectionCommandBuilder;
import com.fenterix.scomp.pf.v5.command.collection.ReplaceInPosCommandBuilder;
import com.fenterix.scomp.pf.v5.command.collection.RetainAllCommandBuilder;
import com.fenterix.scomp.pf.v5.command.collection.ReverseCommandBuilder;
import com.fenterix.scomp.pf.v5.command.collection.ShuffleCommandBuilder;
import com.fenterix.scomp.pf.v5.command.collection.SortCommandBuilder;
import com.fenterix.scomp.pf.v5.command.collection.SwapCommandBuilder;
import com.fenterix.scomp.pf.v5.command.desktop.EnableDisableDesktopElementBuilder;
import com.fenterix.scomp.pf.v5.command.desktop.ShowHideDesktopElementBuilder;
import com.fenterix.scomp.pf.v5.command.entities.CreateDerivedEntityCommandBuilder;
import com.fenterix.scomp.pf.v5.command.entities.CreatePrimaryEntityCommandBuilder;
import com.fenterix.scomp.pf.v5.command.entities.DeleteEntitiesCommandBuilder;
import com.fenterix.scomp.pf.v5.command.entities.DetachEntityCommandBuilder;
import com.fenterix.scomp.pf.v5.command.entities.EntityJoinAndSortCommandBuilder;
import com.fenterix.scomp.pf.v5.command.entities.JoinEntityCommandBuilder;
import com.fenterix.scomp.pf.v5.command.file.FileDownloadBuilder;
import com.fenterix.scomp.pf.v5.command.flow.ForeachCommandBuilder;
import com.fenterix.scomp.pf.v5.command.flow.IfThenElseCommandBuilder;
import com.fenterix.scomp.pf.v5.command.flow.LogBuilder;
import com.fenterix.scomp.pf.v5.command.flow.MessageBuilder;
import com.fenterix.scomp.pf.v5.command.flow.StopPfCommandBuilder;
import com.fenterix.scomp.pf.v5.command.flow.SubflowCommandBuilder;
import com.fenterix.scomp.pf.v5.command.flow.UntilCommandBuilder;
import com.fenterix.scomp.pf.v5.command.flow.WhileCommandBuilder;
import com.fenterix.scomp.pf.v5.command.map.PutAllCommandBuilder;
import com.fenterix.scomp.pf.v5.command.map.PutCommandBuilder;
import com.fenterix.scomp.pf.v5.command.map.RemoveFromMapCommandBuilder;
import com.fenterix.scomp.pf.v5.command.misc.BpmProcessCommandBuilder;
import com.fenterix.scomp.pf.v5.command.misc.ClearLdapAttrCommandBuilder;
import com.fenterix.scomp.pf.v5.command.misc.EmailCommandBuilder;
import com.fenterix.scomp.pf.v5.command.misc.LdapAttrValueCommandBuilder;
import com.fenterix.scomp.pf.v5.command.misc.LdapObjectUpdateCommandBuilder;
import com.fenterix.scomp.pf.v5.command.misc.TuxedoCommandBuilder;
import com.fenterix.scomp.pf.v5.command.misc.WebServiceCommandBuilder;
import com.fenterix.scomp.pf.v5.command.persistence.BlobCommandBuilder;
import com.fenterix.scomp.pf.v5.command.persistence.EditCommandBuilder;
import com.fenterix.scomp.pf.v5.command.persistence.PlSqlCommandBuilder;
import com.fenterix.scomp.pf.v5.command.persistence.QueryCommandBuilder;
import com.fenterix.scomp.pf.v5.command.reports.PrintTemplateCommandBuilder;
import com.fenterix.scomp.pf.v5.command.reports.PrintTemplateRenderersBuilder;
import com.fenterix.scomp.pf.v5.step.BeginTxBuilder;
import com.fenterix.scomp.pf.v5.step.CommitTxBuilder;
import com.fenterix.scomp.pf.v5.step.ExternalCallBuilder;
import com.fenterix.scomp.pf.v5.step.GraphicalElementBuilder;
import com.fenterix.scomp.pf.v5.step.ParameterBuilder;
import com.fenterix.scomp.pf.v5.step.RollbackTxBuilder;
import com.fenterix.scomp.pf.v5.step.StepBuilder;
import com.fenterix.scomp.pf.v5.step.SubflowBuilder;
import com.fenterix.scomp.pf.v5.step.UserInteractionBuilder;
import com.fenterix.scomp.pf.v5.step.UserMsgInteractionBuilder;
import com.fenterix.scomp.pf.v5.transition.ConditionalTransitionBuilder;
import com.fenterix.scomp.pf.v5.transition.DefaultTransitionBuilder;
import com.fenterix.scomp.pf.v5.transition.ExceptionTransitionBuilder;
import com.fenterix.scomp.pf.v5.transition.OptionTransitionBuilder;
import com.fenterix.scomp.pf.v5.var.ConstantValueBuilder;
import com.fenterix.scomp.pf.v5.var.FullSortProviderBuilder;
import com.fenterix.scomp.pf.v5.var.PfAnonPathVarBuilder;
import com.fenterix.scomp.pf.v5.var.PfLiteralExprBuilder;
import com.fenterix.scomp.pf.v5.var.PfSimpleVarBuilder;
import com.fenterix.scomp.pf.v5.var.SortElementBuilder;
import com.fenterix.scomp.rdfxml.ConfigurableRdfXmlTransformer;
import com.fenterix.scomp.ui.v5.BasicMarkupBuilder;
import com.fenterix.scomp.ui.v5.actions.AddOddRowSclassActionBuilder;
import com.fenterix.scomp.ui.v5.actions.AddSclassActionBuilder;
import com.fenterix.scomp.ui.v5.actions.ClearOddRowSClassActionBuilder;
import com.fenterix.scomp.ui.v5.actions.ClearSClassActionBuilder;
import com.fenterix.scomp.ui.v5.actions.OpenPopupActionBuilder;
import com.fenterix.scomp.ui.v5.actions.OpenPopupInXYActionBuilder;
import com.fenterix.scomp.ui.v5.actions.PrintComponentBuilder;
import com.fenterix.scomp.ui.v5.actions.RemoveOddRowSClassActionBuilder;
import com.fenterix.scomp.ui.v5.actions.RemoveSClassActionBuilder;
import com.fenterix.scomp.ui.v5.actions.SetReadonlyActionBuilder;
import com.fenterix.scomp.ui.v5.actions.SetStyleActionBuilder;
import com.fenterix.scomp.ui.v5.actions.SingleBoolArgActionBuilder;
import com.fenterix.scomp.ui.v5.actions.UserOptionBuilder;
import com.fenterix.scomp.ui.v5.artifacts.BandinfoModelBuilder;
import com.fenterix.scomp.ui.v5.artifacts.ButtonRendererBuilder;
import com.fenterix.scomp.ui.v5.artifacts.CheckboxRendererBuilder;
import com.fenterix.scomp.ui.v5.artifacts.ColumnBuilder;
import com.fenterix.scomp.ui.v5.artifacts.ComponentZulEventPreBuilder;
import com.fenterix.scomp.ui.v5.artifacts.DropDownListItemBuilder;
import com.fenterix.scomp.ui.v5.artifacts.EventDescriptionBuilder;
import com.fenterix.scomp.ui.v5.artifacts.ImageRendererBuilder;
import com.fenterix.scomp.ui.v5.artifacts.InputRendererBuilder;
import com.fenterix.scomp.ui.v5.artifacts.LabelRendererBuilder;
import com.fenterix.scomp.ui.v5.artifacts.ListCellRendererBuilder;
import com.fenterix.scomp.ui.v5.artifacts.ListItemRendererBuilder;
import com.fenterix.scomp.ui.v5.artifacts.ListheaderBuilder;
import com.fenterix.scomp.ui.v5.artifacts.ModelDrivenRadioGroupBuilder;
import com.fenterix.scomp.ui.v5.artifacts.ModelDrivenTreeBuilder;
import com.fenterix.scomp.ui.v5.artifacts.RadioRendererBuilder;
import com.fenterix.scomp.ui.v5.artifacts.RowRendererBuilder;
import com.fenterix.scomp.ui.v5.artifacts.TreeCellRendererBuilder;
import com.fenterix.scomp.ui.v5.artifacts.TreeItemRendererBuilder;
import com.fenterix.scomp.ui.v5.markup.AMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.AreaMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.AuxheaderMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.BandboxMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.BandinfoMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.BoxMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ButtonMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.CalendarMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.CaptionMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.CheckboxMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ColorboxMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ColumnMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ComboBoxMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ComboItemMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.DropDownListMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.FooterMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.FrozenMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.GenericCompBuilder;
import com.fenterix.scomp.ui.v5.markup.GenericMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.HtmlMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.IFrameMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ImageMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.InputboxMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.LabelMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ListboxMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ListcellMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ListfooterMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ListheaderMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ListitemMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.MenuBarMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.MenuItemMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.MenuMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ModelDrivenComboBoxMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ModelDrivenGridMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ModelDrivenListboxMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ModelDrivenRadiogroupMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ModelDrivenTreeMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.PagingMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.PanelMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.PopupMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.PortalLayoutMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ProgressMeterMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.RadioMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.RadiogroupMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.RowMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.SeparatorMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.SliderMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.SpinnerMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.SplitterMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.TabBoxMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.TabMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.TimerMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.ToolBarButtonMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.TreeMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.TreecellMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.TreecolMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.TreefooterMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.TreeitemMarkupBuilder;
import com.fenterix.scomp.ui.v5.markup.WindowMarkupBuilder;
import com.fenterix.scomp.ui.v5.triggers.ButtonAutodisableProcessor;
import com.fenterix.scomp.ui.v5.triggers.CheckUncheckZulEventBuilder;
import com.fenterix.scomp.ui.v5.triggers.ConditionalEventBuilder;
import com.fenterix.scomp.ui.v5.triggers.DropDownListBuilder;
import com.fenterix.scomp.ui.v5.triggers.InputBoxBuilder;
import com.fenterix.scomp.ui.v5.triggers.LabelBuilder;
import com.fenterix.scomp.ui.v5.triggers.ModelDrivenComboboxBuilder;
import com.fenterix.scomp.ui.v5.triggers.ModelDrivenGridBuilder;
import com.fenterix.scomp.ui.v5.triggers.ModelDrivenListboxBuilder;
import com.fenterix.scomp.ui.v5.triggers.OnCtrlKeysZulEventBuilder;
import com.fenterix.scomp.ui.v5.triggers.OpenCloseZulEventBuilder;
import com.fenterix.scomp.ui.v5.triggers.RegularZulEventBuilder;
import com.fenterix.scomp.ui.v5.triggers.UploadBuilder;
import com.fenterix.scomp.ui.v5.var.Constructor2VarWrapper;
import com.fenterix.scomp.ui.v5.var.UiAnonPathVarBuilder;
import com.fenterix.scomp.ui.v5.var.UiConstantValueBuilder;
import com.fenterix.scomp.ui.v5.var.UiLiteralExprBuilder;
import com.fenterix.scomp.ui.v5.var.UiSimpleVarBuilder;
import com.fenterix.scomp.var.PathBuilder;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.ArrayList;
import java.util.Calendar;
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
 * Every model produced here is rendered by the Velocity engine that doInitialization starts,
 * through the inherited createPsm, with code.vm for Groovy output and xml.vm for ZUL output. The
 * builder tables are built once per instance in the constructor and reused by each execute call.
 */
public class PfuiTransformer extends VelocityBasedCodeGenerator {
	/**
	 * The rules run in order: canonical decomposition, removal of non-spacing marks, removal of
	 * blank characters, mapping of each punctuation character to an underscore, and recomposition.
	 * Tracing "Paso 1: revisión" gives "Paso 1: revision" once the accent is split off and
	 * dropped, then "Paso1:revision" once the blanks are removed, and finally "Paso1_revision".
	 * Symbols that are not punctuation, such as '+', pass through unchanged and are left for
	 * purgeNonAlphaChars to drop.
	 */
	public static Transliterator TL = Transliterator.createFromRules("", "::NFD; :: [:Nonspacing Mark:] Remove; :: [:Blank:] Remove; [:Punctuation:] > '_'; :: NFC;", Transliterator.FORWARD); 
	
	/**
	 * The only format name this transformer reports through getSupportedTypes and accepts in
	 * supports.
	 */
	public final static String TYPE = "PFUI"; 
	
	/**
	 * Immutable one-element set; supports checks it with equals, so "PFUI" matches, "pfui" does
	 * not, and null gives false.
	 */
	private static Set<String> SUPPORTED_TYPES = Collections.singleton(TYPE);
	/**
	 * Filled once when the class loads and copied into each new pageflow context by the instance
	 * setUpSystemConstants. Only references are copied, so every context built by any instance
	 * holds the same Var, literal and Value objects.
	 */
	private static Map<URIRef, Object> SYSTEM_CONSTANT_MAP = setUpSystemConstants();
	/**
	 * Used only by compileXmlTransformations, to report an exception that it does not rethrow.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(PfuiTransformer.class);
	/**
	 * Each builder field is created with its full registration table in the constructor and then
	 * reused for every document. Every use first calls setContext, so a builder always holds the
	 * context of the document it was last pointed at.
	 */
	private BasicCodeBuilder _transitionBuilder;
	/**
	 * The i18n and declared-variable builders run over the pageflow document only; the artifact
	 * builder runs over each UI document and produces its Pre class.
	 */
	private CodeBuilder _i18nBuilder; private BasicCodeBuilder _declaredVarBuilder; private CodeBuilder _artifactBuilder;
	/**
	 * Produces the statement list of each UI's Post class; it is pointed at the UI context after
	 * the markup has been built.
	 */
	private CodeBuilder _triggerBuilder;
	/**
	 * _markupBuilder turns a UI window bean into a markup element tree. _stepBuilder is called
	 * once per pageflow graphical element, and its getBoundaries is read right after each build.
	 */
	private MarkupBuilder _markupBuilder; private StepBuilder _stepBuilder; 

	/**
	 * Free-form settings copied into every gen.Context this transformer creates, the pageflow one
	 * and each UI one, at the moment that context is made. A value set later reaches only contexts
	 * made afterwards.
	 */
	private Map<String, Object> _properties;
	/**
	 * All type-to-builder tables are registered here, once per instance. execute only rebinds
	 * contexts and constant resolvers, so the same builder instances serve every document of every
	 * run.
	 */
	public PfuiTransformer() {
		_i18nBuilder = i18nBuilder();
		_declaredVarBuilder = varBuilder();
		_stepBuilder = stepBuilder();
		_transitionBuilder = transitionBuilder();
		_artifactBuilder = artifactBuilder();
		_markupBuilder = uiBuilder();
		_triggerBuilder = triggerBuilder();
		_properties = new HashMap<>(3);
	}
	
	/**
	 * Starts the Velocity engine with a macro nesting depth limit of 200 and loads two macro
	 * libraries, one for the Groovy code template and one for the markup template used by
	 * toMarkup.
	 */
	protected void doInitialization() throws Exception {
		initVE(Collections.singletonMap("velocimacro.max.depth", 200), 
				"com/fenterix/scomp/code/groovy/macros.vm", "com/fenterix/scomp/markup/macros.vm");
	}
	
	/**
	 * Returns null for a key that was never set. Values take effect when execute copies them into
	 * new contexts, not when they are set.
	 */
	public Object getProperty(String pProperty) {
		return _properties.get(pProperty);
	}
	
	/**
	 * Replaces any earlier value for the same key; a null value is stored like any other value and
	 * copied into later contexts.
	 */
	public void setProperty(String pProperty, Object pValue) {
		_properties.put(pProperty, pValue);
	}
	
	/**
	 * Fixed label returned for every instance.
	 */
	public String getID() {
		return "Pf/UI transformer";
	}
	
	public boolean abortUponFailure() {
		return false;
	}

	/**
	 * Requires a MultiRdfPimImpl, since the cast fails for any other Pim, and a Context entry
	 * CONSTANT_RESOLVER. Source 0 is compiled as the pageflow before any UI, so the UIs can copy
	 * its artifacts and names out of pfCtx. An empty source list fails at get(0) with
	 * IndexOutOfBoundsException.
	 */
	public Map<Model, Scope> execute(Pim pPim, Context pCtx)
			throws TransformationException {
		MultiRdfPimImpl mpim = (MultiRdfPimImpl) pPim;
		
		com.fenterix.scomp.gen.Context pfCtx = null;
		try {
			List<DocInputSource> pfUiSources = mpim.getInputSources();
			ConstantResolver constantResolver = (ConstantResolver) pCtx.getEntry("CONSTANT_RESOLVER");
			// Thrown inside the try, so the finally still disposes the PIM; pfCtx is still null at
			// this point, so its clear is skipped.
			if (constantResolver == null) throw new TransformationException("No constant resolver available");
			// Besides building the pageflow context, this adds three shared mapping maps to pCtx
			// when they are missing, so pCtx is changed by the call.
			pfCtx = setUpPfCtx(pCtx);
			//There should be only one pageflow file
			String pkg = getPackage(pCtx);
			// Every model of this run goes into this one map, keyed by the model; execute returns
			// this same map.
			Map<Model, Scope> collector = new HashMap<>();
			// Must run before the UI loop: compileUi copies artifacts and names out of pfCtx, and
			// pfCtx holds the pageflow's entries only after compilePf has run its builders against
			// it.
			compilePf(pfUiSources.get(0).getRdfDoc(), pkg, constantResolver, pfCtx, collector);
			// Starts at index 1 because index 0 is the pageflow. The UIs are compiled in source
			// order, each one getting its own new context.
			for (int i = 1; i < pfUiSources.size(); i++) compileUi(pfUiSources.get(i).getRdfDoc(), pkg, constantResolver, pfCtx, collector);
			// Runs after the pageflow and UI steps, so it reads the xsd.class.tmp property as the
			// pageflow builders left it in pfCtx.
			compileXmlTransformations(pCtx, pfCtx, collector);
			return collector;
		} finally {
			// Disposal and context clearing run on success and on any exception alike. The maps
			// stored in pCtx by setUpPfCtx remain entries of pCtx afterwards.
			mpim.dispose();
			if (pfCtx != null) pfCtx.clear(); //to free some reference
		}
	}

	/**
	 * Emits three models per UI document, each stored as FINAL: UI_ARTIFACTS with id base+"Pre",
	 * UI markup with id base, and UI_TRIGGERS with id base+"Post", where base is the local name of
	 * the document identity. For an identity whose local name is Orders, the ids are OrdersPre,
	 * Orders and OrdersPost.
	 */
	private void compileUi(RdfDocument pSpace, String pPkg,
			ConstantResolver pConstantResolver, com.fenterix.scomp.gen.Context pPfCtx, Map<Model, Scope> pCollector) throws TransformationException {
		// Only the first bean whose type is exactly the window type is used. A document with no
		// such bean fails here with NoSuchElementException from the iterator.
		RdfBean window = (RdfBean) pSpace.getBeansByStrictType(R2bHelper.C_CZC_WINDOW).iterator().next();
		Element ui = pSpace.getDocument().getIdentity();
		// Used as the human-readable name of all three models; the ids come from baseName instead.
		String uiName = pSpace.getDocument().getOneName();
		String baseName = ui.asURIRef().getLocalName();
		// A new context for each UI, seeded below from the pageflow context rather than shared
		// with it.
		com.fenterix.scomp.gen.Context uictx = new com.fenterix.scomp.gen.Context();
		// Uses the same camel-notation adapter type as the pageflow context, so the names fetched
		// below from the pageflow adapter are kept in the same form.
		uictx.setNameAdapter(new JavaCamelNotation());
		// Properties are copied first, then artifacts and names from the pageflow context, so the
		// UI builders can resolve what the pageflow builders declared and reuse the same generated
		// names.
		for (Map.Entry<String, Object> entry: _properties.entrySet()) uictx.setProperty(entry.getKey(), entry.getValue());
		uictx.fetchArtifactsFrom(pPfCtx);
		uictx.getNameAdapter().fetchNamesFrom(pPfCtx.getNameAdapter());
		// The shared artifact builder is re-pointed at this UI's context and given the resolver
		// again, because the same instance served the previous UI.
		_artifactBuilder.setContext(uictx);
		_artifactBuilder.register(pConstantResolver);
		// The raw List cast hands whatever build returns straight to the inherited four-argument
		// toCode as its statement list, along with the package, the id and the document name.
		PsmImpl artifacts = toCode(pPkg, baseName + "Pre", uiName, (List) _artifactBuilder.build(pSpace));
		artifacts.setType("UI_ARTIFACTS");
		pCollector.put(artifacts, Scope.FINAL);
		// The same markup builder instance is reused for every UI, so the two prefix registrations
		// are repeated on each call.
		_markupBuilder.setContext(uictx);
		_markupBuilder.register("native", "n");
		_markupBuilder.register("xhtml", "h");
		// Builds from the window bean alone rather than from the whole document, using the markup
		// builder just bound to uictx.
		PsmImpl uiPsm = toMarkup(baseName, uiName, window, uictx);		
		uiPsm.setType("UI");
		pCollector.put(uiPsm, Scope.FINAL);
		// Runs after the artifacts and the markup on the same uictx, so anything those two steps
		// stored in the context is available to the trigger builders.
		_triggerBuilder.setContext(uictx);
		_triggerBuilder.register(pConstantResolver);
		PsmImpl triggers = toCode(pPkg, baseName + "Post", uiName, (List) _triggerBuilder.build(pSpace));
		triggers.setType("UI_TRIGGERS");
		pCollector.put(triggers, Scope.FINAL);
	}
	
	
	/**
	 * Consumes the set of XSDClass values left in the pageflow context under xsd.class.tmp. The
	 * property is set to null before the work starts, so a second call on the same context finds
	 * nothing. A new ConfigurableRdfXmlTransformer, built with this transformer and given the same
	 * target folder, is initialised and then run on each class in turn. Models from all classes
	 * are merged into the collector, a later result replacing an earlier one under an equal key.
	 */
	@SuppressWarnings("unchecked")
	private void compileXmlTransformations(Context pCtx, com.fenterix.scomp.gen.Context pPfCtx, Map<Model, Scope> pCollector) {
		Set<XSDClass> xsdClassTmp = (Set<XSDClass>) pPfCtx.getProperty("xsd.class.tmp");
		// No set means no XSD class was recorded, and nothing is added to the collector.
		if (xsdClassTmp != null) {
			pPfCtx.setProperty("xsd.class.tmp", null);
			try {
				ConfigurableRdfXmlTransformer rdfXmlTransformer = new ConfigurableRdfXmlTransformer(this);
				rdfXmlTransformer.doInitialization();
				rdfXmlTransformer.setTargetFolder(getTargetFolder());
				for (XSDClass xsdc : xsdClassTmp) {
					pCollector.putAll(rdfXmlTransformer.transform(xsdc, pCtx));
				}
			} catch (Exception e) {
				// Any exception, from initialisation or from one class, is logged and ends the
				// loop early. Models already merged stay in the collector, and execute still
				// returns normally.
				LOG.error(e.getMessage(), e);
			}
		}
	}
	
	/**
	 * Runs the pageflow compilation in a fixed order: string formats, declared variables, steps,
	 * transitions, then the main class. pfPartialIds collects each partial class id in the order
	 * generatePFC emits them, and buildMain turns that list into run calls, so this order is the
	 * order in which the main class runs the parts.
	 */
	@SuppressWarnings("unchecked")
	private void compilePf(RdfDocument pSpace, String pPkg,
			ConstantResolver pConstantResolver, com.fenterix.scomp.gen.Context pPfCtx, Map<Model, Scope> pCollector) throws TransformationException {
		Element pf = pSpace.getDocument().getIdentity();
		List<String> pfPartialIds = new ArrayList<>();
		String pfName = pSpace.getDocument().getOneName();
		// Every partial id starts with this local name. For a pageflow whose identity's local name
		// is Checkout, the ids include CheckoutDVs and CheckoutTRs when those parts are not split.
		String baseName = pf.asURIRef().getLocalName();
		_i18nBuilder.setContext(pPfCtx);
		_i18nBuilder.register(pConstantResolver);
		// The value returned by build is discarded.
		_i18nBuilder.build(pSpace);
		_declaredVarBuilder.setContext(pPfCtx);
		_declaredVarBuilder.register(pConstantResolver);
		// build and getBoundaries are read as a pair from the same builder, so no other build may
		// run on it between these two calls.
		List<Statement> dvarStmnts = _declaredVarBuilder.build(pSpace);	
		// With no declared-variable statements, no DVs class and no id are produced, and the main
		// class gets no run call for them.
		if (! dvarStmnts.isEmpty()) {
			generatePFC(pPkg, pfName, baseName, dvarStmnts, _declaredVarBuilder.getBoundaries(), "DVs", "declared var", pfPartialIds, pCollector);
		}
		_stepBuilder.setContext(pPfCtx);
		_stepBuilder.register(pConstantResolver);
		// One adapter serves the whole loop, so every name it makes for an unnamed step comes from
		// the same instance.
		BeanAsTypeNameAdapter unnamedStepNameAdapter = new BeanAsTypeNameAdapter();
		for (GraphicalElement ge: pSpace.<GraphicalElement>getBeansByType(com.fenterix.pfui.beans.helper.R2bHelper.C_PF_GRAPHICAL_ELEMENT)) {
			// Transaction beans match the graphical-element type but are skipped, so they get no
			// step class and no id.
			if (ge instanceof Transaction) continue;
			// Built before the particle is chosen. generatePFC reads _stepBuilder.getBoundaries
			// right after, so this build and that read must stay adjacent.
			List<Statement> stmnts = _stepBuilder.build(ge);
			String stepParticle = buildStepParticle(ge, unnamedStepNameAdapter);
			// Steps whose names give the same particle would share one class id: later ones get a number.
			String particle = stepParticle;
			// The loop always appends the number to the saved particle rather than to the last
			// attempt. With base Order and three steps whose particle is Pay, the first is stored
			// as OrderPay; the second finds OrderPay and becomes Pay2; the third finds OrderPay
			// and then OrderPay2, and becomes Pay3.
			for (int n = 2; pfPartialIds.contains(baseName + stepParticle); n++) stepParticle = particle + n;
			generatePFC(pPkg, pfName, baseName, stmnts, _stepBuilder.getBoundaries(), stepParticle, "step", pfPartialIds, pCollector);
		}
		_transitionBuilder.setContext(pPfCtx);
		// Emitted after all steps under the particle TRs; with a single boundary the id is
		// base+"TRs". It is produced whatever the transition builder returns.
		generatePFC(pPkg, pfName, baseName, _transitionBuilder.build(pSpace), _transitionBuilder.getBoundaries(), "TRs", "transition", pfPartialIds, pCollector);
		// The PF main model uses the bare baseName as its id and runs the collected parts in list
		// order.
		pCollector.put(buildMain(pPkg, baseName, pfName, pfPartialIds), Scope.FINAL);
	}

	/**
	 * Start events take their particle from Utils.identity2name even when they have a name. Other
	 * named elements take their name through Utils.removeAndHump on spaces, then
	 * Utils.capitalizeFirstLetter, then purgeNonAlphaChars. Unnamed elements take whatever the
	 * shared BeanAsTypeNameAdapter yields for them.
	 */
	private String buildStepParticle(GraphicalElement ge,
			BeanAsTypeNameAdapter pUnnamedStepNameAdapter) {
		String particle;
		if (ge instanceof StartEvent) particle = Utils.identity2name(ge);
		else {
			// purgeNonAlphaChars runs last, so the particle contains only Java identifier
			// characters: accents removed, punctuation turned into underscores, and other symbols
			// dropped.
			if (ge.hasName()) particle = purgeNonAlphaChars(Utils.capitalizeFirstLetter(Utils.removeAndHump(ge.getOneName(), " ")));
			else particle = pUnnamedStepNameAdapter.transform(ge);
		}
		return particle;
	}

	/**
	 * Builds the pageflow context in this order: properties, system constants, global variables
	 * from GVARS, and the name adapter. It then shares three mapping maps with pCtx.
	 */
	private com.fenterix.scomp.gen.Context setUpPfCtx(Context pCtx) {
		com.fenterix.scomp.gen.Context bctx = new com.fenterix.scomp.gen.Context();
		for (Map.Entry<String, Object> entry: _properties.entrySet()) bctx.setProperty(entry.getKey(), entry.getValue());
		setUpSystemConstants(bctx);
		setUpGlobalVars(pCtx, bctx);
		setUpNameAdapter(pCtx, bctx);
		// Each mapping map is created in pCtx only when absent, and that same object is then set
		// as a property of the new context. Builders that write into the property therefore write
		// into pCtx, and the entries build up over every execute call that uses that pCtx.
		if (! pCtx.contains("pfParameterMappings")) pCtx.addEntry("pfParameterMappings", new HashMap<String, String>());
		bctx.setProperty("pfParameterMappings", pCtx.getEntry("pfParameterMappings"));
		if (! pCtx.contains("bpmParameterMappings")) pCtx.addEntry("bpmParameterMappings", new HashMap<String, String>());
		bctx.setProperty("bpmParameterMappings", pCtx.getEntry("bpmParameterMappings"));
		if (! pCtx.contains("startEvents")) pCtx.addEntry("startEvents", new HashMap<String, String>());
		bctx.setProperty("startEvents", pCtx.getEntry("startEvents"));
		return bctx;
	}

	/**
	 * With one boundary, the whole list becomes one class through commonPfc. Otherwise the list is
	 * cut into parts at the boundaries, each part getting its own class. With no boundaries at
	 * all, the else branch loops zero times and emits nothing, and no id is recorded.
	 */
	private void generatePFC(String pPkg, String pPfName, String pBaseName,
			List<Statement> pStmnts, List<Integer> pBoundaries, String pStepParticle, String pContentDescription, List<String> pPfPartialIds, Map<Model, Scope> pResult) throws TransformationException {
		if (pBoundaries.size() == 1) commonPfc(pPkg, pPfName, pBaseName, pStmnts, pStepParticle, pContentDescription, pPfPartialIds, pResult);
		else {
			// Boundaries are read as increasing end positions, exclusive, in the list as first
			// built; extraStmnts shifts them past the header statements inserted so far. Tracing
			// 10 statements with boundaries [4, 10]: the first pass inserts 2 headers, so toIndex
			// is 6 and the part is positions 0 to 5; the second pass inserts at 6, so extraStmnts
			// is 4, toIndex is 14, and the part is positions 6 to 13.
			int offset = 0; int extraStmnts = 0;
			for (Integer boundary: pBoundaries) {
				// Both inserts go to the same position, so the annotation inserted second ends up
				// first and the package declaration follows it. pStmnts must therefore be a
				// mutable list.
				pStmnts.add(offset, new PackageDeclaration(pPkg));
				pStmnts.add(offset, new Annotation(JavaTypes.TYPED, new Argument[]{new StaticMember(JavaTypes.TYPE_POLICY, "MIXED")}));
				extraStmnts += 2;
				int toIndex = boundary + extraStmnts;
				// aux is a view of pStmnts. Inserting headers for the next part on the next pass
				// is a structural change to pStmnts, so toCode has to be done with aux before the
				// loop turns.
				List<Statement> aux = pStmnts.subList(offset, toIndex);
				// The offsets in the id count the inserted headers. With base Order and particle
				// Pay, the traced example gives Order_0_5Pay and Order_6_13Pay.
				String id = String.format("%s_%s_%s%s", pBaseName, offset, toIndex - 1, pStepParticle);
				pPfPartialIds.add(id);
				// Uses the three-argument toCode, because the package is already the second
				// statement of each part.
				PsmImpl psm = toCode(id, String.format("%s %s statements %s to %s", pPfName, pContentDescription, offset, toIndex - 1), aux);		
				psm.setType("PFC");
				pResult.put(psm, Scope.FINAL);
				offset = toIndex;
			}
		}
	}

	/**
	 * Single-class form: the id is base+particle, such as CheckoutDVs, and the description reads
	 * "<name> declared var statements". The id is recorded before the model is built.
	 */
	private void commonPfc(String pPkg, String pPfName, String pBaseName,
			List<Statement> pStmnts, String pStepParticle, String pContentDescription, List<String> pPfPartialIds, Map<Model, Scope> pResult) throws TransformationException {
		pPfPartialIds.add(pBaseName + pStepParticle);
		PsmImpl pfc = toCode(pPkg, pBaseName + pStepParticle, String.format("%s %s statements", pPfName, pContentDescription), pStmnts);		
		pfc.setType("PFC");
		pResult.put(pfc, Scope.FINAL);
	}

	/**
	 * Renders a statement list with code.vm under the groovy extension, putting the list in the
	 * Velocity context as statements. Unlike the inherited four-argument form used by commonPfc
	 * and compileUi, it takes no package, so its callers put a package declaration into the list
	 * themselves.
	 */
	private PsmImpl toCode(String pId, String pName, List<Statement> pStmnts) throws TransformationException {
		VelocityContext vctx = new VelocityContext();
		setUpCodeConstants(vctx);
		vctx.put("statements", pStmnts);
		return createPsm(vctx, "com/fenterix/scomp/code/groovy/code.vm", pId, pName, "groovy");
	}

	/**
	 * Always installs a new camel-notation adapter. When pCtx has a GVARS entry, that entry must
	 * be a gen.Context, or the cast fails, and the names of its adapter are copied in.
	 */
	private void setUpNameAdapter(Context pCtx,
			com.fenterix.scomp.gen.Context pBctx) {
		pBctx.setNameAdapter(new JavaCamelNotation());
		if (pCtx.contains("GVARS"))
			pBctx.getNameAdapter().fetchNamesFrom(((com.fenterix.scomp.gen.Context) pCtx.getEntry("GVARS")).getNameAdapter());
	}

	/**
	 * Without a GVARS entry, the pageflow context starts with no global artifacts. With one, that
	 * entry's artifacts are copied into the new context.
	 */
	private void setUpGlobalVars(Context pCtx, com.fenterix.scomp.gen.Context pBctx) {
		if (pCtx.contains("GVARS"))
			pBctx.fetchArtifactsFrom(((com.fenterix.scomp.gen.Context) pCtx.getEntry("GVARS")));
	}

	/**
	 * Copies each system constant into the given context under its URIRef key. The values are the
	 * shared objects from SYSTEM_CONSTANT_MAP, not new ones.
	 */
	private void setUpSystemConstants(com.fenterix.scomp.gen.Context pCtx) {
		for (Map.Entry<URIRef, Object> entry: SYSTEM_CONSTANT_MAP.entrySet()) pCtx.put(entry.getKey(), entry.getValue());
	}
	
	/**
	 * Tracing the ids [CheckoutDVs, CheckoutPay, CheckoutTRs] gives a main holding three PFBF.run
	 * calls in that order, each with the id as a Groovy-quoted value and PFB as its second
	 * argument. An empty id list gives a main with no calls.
	 */
	private Model buildMain(String pPkg, String pBaseName, String pPfName, List<String> pPfPartialIds) throws TransformationException {
		List<Statement> main = new ArrayList<Statement>(pPfPartialIds.size() + 2); 
		for (String partialId: pPfPartialIds) main.add(new MethodInvocation(PfTypes.PFBF, "run", new Argument[]{new Value(partialId, ValueQuote.DEFAULT_GROOVY), PfTypes.PFB}));
		PsmImpl psm = toCode(pPkg, pBaseName, pPfName, main);	
		psm.setType("PF");
		return psm;
	}

	/**
	 * Registers a single builder, for the declared and the anonymous string-format types;
	 * compilePf runs it before any other builder on the pageflow.
	 */
	private CodeBuilder i18nBuilder() {
		CodeBuilder codeBuilder = new BasicCodeBuilder();
		codeBuilder.register(new StringFormatBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_VAR_DECLARED_STRING_FORMAT, com.fenterix.var.beans.helper.R2bHelper.C_VAR_ANONYMOUS_STRING_FORMAT);
		return codeBuilder;
	}

	/**
	 * Pageflow table for the declared variables: constants, constraints, paths, functions,
	 * conditions, variables, parameters, sort elements and print renderers, each keyed by the bean
	 * types it handles. artifactBuilder holds the UI-side table for the same kinds of beans.
	 */
	private BasicCodeBuilder varBuilder() {
		BasicCodeBuilder codeBuilder = new BasicCodeBuilder();
		codeBuilder.register(new ConstantValueBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_VAR_DECLARED_CONSTANT_VALUE, com.fenterix.pfui.beans.helper.R2bHelper.C_VAR_ANONYMOUS_CONSTANT_VALUE);
		codeBuilder.register(new RegexpConstraintBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_ED_PATTERN);
		// One builder instance serves all four numeric bound types.
		codeBuilder.register(new NumericValueConstraintBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_ED_MAX_EXCLUSIVE, com.fenterix.var.beans.helper.R2bHelper.C_ED_MIN_EXCLUSIVE, com.fenterix.var.beans.helper.R2bHelper.C_ED_MAX_INCLUSIVE, com.fenterix.var.beans.helper.R2bHelper.C_ED_MIN_INCLUSIVE);
		codeBuilder.register(new DefaultValueConstraintBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_ED_DEFAULT_VALUE_CONSTRAINT);
		codeBuilder.register(new LengthConstraintBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_ED_MAX_LENGTH, com.fenterix.pfui.beans.helper.R2bHelper.C_ED_MIN_LENGTH);
		codeBuilder.register(new IndividualReferenceBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_VAR_INDIVIDUAL_REFERENCE);
		codeBuilder.register(new PathBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_VAR_PATH, com.fenterix.pfui.beans.helper.R2bHelper.C_VAR_DECLARED_PATH);
		codeBuilder.register(new LengthBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_LENGHT);
		// The four index-of variants, from the start or the end and with or without a position,
		// share one builder.
		codeBuilder.register(new IndexOfBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_INDEX_OF, com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_LAST_INDEX_OF, com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_INDEX_OF_STARTING_IN, com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_LAST_INDEX_OF_ENDING_IN);
		codeBuilder.register(new ConcatBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_CONCAT);
		codeBuilder.register(new ChangeCaseBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_TO_LOWERCASE, com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_TO_UPPERCASE);
		codeBuilder.register(new TrimBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_TRIM);
		codeBuilder.register(new ReplaceBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_REPLACE);
		codeBuilder.register(new SubstringBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_SUBSTRING);
		codeBuilder.register(new SplitBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_SPLIT);
		codeBuilder.register(new SizeBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_SIZE);
		codeBuilder.register(new GetByElementBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_BY_ELEMENT);
		codeBuilder.register(new GetByElementsBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_BY_ELEMENTS);
		codeBuilder.register(new GetByPosBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_BY_POS);
		codeBuilder.register(new GetByRangeBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_BY_RANGE);
		// First and one share GetFirstBuilder.
		codeBuilder.register(new GetFirstBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_FIRST, com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_ONE);
		codeBuilder.register(new GetLastBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_LAST);
		codeBuilder.register(new GetByKeyBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET);
		codeBuilder.register(new GetFirstKeyBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_FIRST_KEY);
		codeBuilder.register(new GetLastKeyBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_LAST_KEY);
		codeBuilder.register(new KeySetBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_KEY_SET);
		codeBuilder.register(new ValueSetBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_VALUE_SET);
		codeBuilder.register(new OperationBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_OPERATION);
		codeBuilder.register(new MinMaxBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_MIN, com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_MAX);
		codeBuilder.register(new RandomBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_RANDOM);
		codeBuilder.register(new NumberSetOperationBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_APPLY_OPERATION);
		codeBuilder.register(new ScriptFunctionBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_VAR_SCRIPT_FUNCTION);
		codeBuilder.register(new ConditionalFunctionBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_CONDITIONAL);
		codeBuilder.register(new LdapFunctionBuilder(), com.fenterix.ws.wsdl.beans.helper.R2bHelper.C_WSC_GET_LDAP_ATTR);
		// The Pf variable builders differ from the Ui ones registered for the same kinds of beans
		// in artifactBuilder.
		codeBuilder.register(new PfSimpleVarBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_VAR_SIMPLE_DECLARED_VARIABLE, com.fenterix.pfui.beans.helper.R2bHelper.C_VAR_ASSIGNED_DECLARED_PATH_VARIABLE);
		codeBuilder.register(new PfAnonPathVarBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_VAR_ANONYMOUS_PATH_VARIABLE);
		codeBuilder.register(new PfLiteralExprBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_VAR_STRING_FORMAT_USE);
		codeBuilder.register(new ScriptConditionBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_VAR_SCRIPT_CONDITION);
		codeBuilder.register(new EqualsBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_EQUALS);
		codeBuilder.register(new IsFalseBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_FALSE);
		codeBuilder.register(new IsTrueBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_TRUE);
		codeBuilder.register(new IsNullBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_NULL);
		codeBuilder.register(new IsEmptyBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_EMPTY);
		codeBuilder.register(new IsNotNullBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_NOT_NULL);
		codeBuilder.register(new IsFutureBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_FUTURE);
		codeBuilder.register(new IsPastBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_PAST);
		codeBuilder.register(new ContainsBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_CONTAINS);
		// Negation, conjunction and disjunction share one builder.
		codeBuilder.register(new BooleanExpressionBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_VAR_NOT, com.fenterix.var.beans.helper.R2bHelper.C_VAR_AND, com.fenterix.var.beans.helper.R2bHelper.C_VAR_OR);
		codeBuilder.register(new RangeBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_RANGE);
		codeBuilder.register(new RegexpConditionBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_REGEXP);
		codeBuilder.register(new ComparisonBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_COMPARE);
		codeBuilder.register(new StringComparisonBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_STRING_COMPARE);
		codeBuilder.register(new ActiveTxConditionBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_TRANSACTION_ACTIVE);
		codeBuilder.register(new ParameterBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_VAR_PARAMETER);
		codeBuilder.register(new SortElementBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_VAR_SORT_ELEMENT);
		codeBuilder.register(new FullSortProviderBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_VAR_SORT_ELEMENT_LIST);
		// Registered with false here and with true in artifactBuilder, for the same print type.
		codeBuilder.register(new PrintTemplateRenderersBuilder(false), com.fenterix.reports.beans.helper.R2bHelper.C_OO_PRINT_USING_TEMPLATE);
		return codeBuilder;
	}

	/**
	 * Each of the four transition types has its own builder. The result is emitted by compilePf as
	 * the TRs part.
	 */
	private BasicCodeBuilder transitionBuilder() {
		BasicCodeBuilder codeBuilder = new BasicCodeBuilder();
		codeBuilder.register(new OptionTransitionBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_OPTION_TRANSITION);
		codeBuilder.register(new ExceptionTransitionBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_EXCEPTION_TRANSITION);
		codeBuilder.register(new ConditionalTransitionBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_CONDITIONAL_TRANSITION);
		codeBuilder.register(new DefaultTransitionBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_UNCONDITIONAL_TRANSITION);
		return codeBuilder;
	}

	/**
	 * Command builders come first, then the graphical-element types themselves, then transaction,
	 * interaction, subflow and external-call steps. compilePf calls build once per graphical
	 * element with this table.
	 */
	private StepBuilder stepBuilder() {
		StepBuilder stepBuilder = new StepBuilder();
		stepBuilder.register(new AssignmentBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_ASSIGN);
		stepBuilder.register(new AutoIncrementBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_AUTO_INCREMENT);
		stepBuilder.register(new CleanCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_CLEAN);
		stepBuilder.register(new ScriptCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_SCRIPT);
		stepBuilder.register(new FileDownloadBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_DOWNLOAD);
		stepBuilder.register(new LogBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_LOG);
		stepBuilder.register(new CreatePrimaryEntityCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_CREATE_PRIMARY_ENTITY);
		stepBuilder.register(new CreateDerivedEntityCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_CREATE_DERIVED_ENTITY);
		stepBuilder.register(new DeleteEntitiesCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_DELETE_ENTITIES);
		stepBuilder.register(new JoinEntityCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_JOIN_ENTITY);
		stepBuilder.register(new EntityJoinAndSortCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_ENTITY_JOIN_AND_SORT);
		stepBuilder.register(new DetachEntityCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_DETACH_ENTITY);
		stepBuilder.register(new AddAllCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_ADD_ALL);
		stepBuilder.register(new AddAllInPosCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_ADD_ALL_IN_POS);
		stepBuilder.register(new AddCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_ADD);
		stepBuilder.register(new AddInPosCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_ADD_IN_POS);
		stepBuilder.register(new RemoveAllCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_REMOVE_ALL);
		stepBuilder.register(new RemoveByPosCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_REMOVE_BY_POS);
		stepBuilder.register(new RemoveFromCollectionCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_REMOVE_FROM_COLLECTION);
		stepBuilder.register(new ReplaceInPosCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_REPLACE_IN_POS);
		stepBuilder.register(new RetainAllCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_RETAIN_ALL);
		stepBuilder.register(new ReverseCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_REVERSE);
		stepBuilder.register(new ShuffleCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_SHUFFLE);
		stepBuilder.register(new SortCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_SORT);
		stepBuilder.register(new SwapCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_SWAP);
		stepBuilder.register(new RemoveByRangeCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_REMOVE_BY_RANGE);
		stepBuilder.register(new PutCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_PUT);
		stepBuilder.register(new PutAllCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_PUT_ALL);
		stepBuilder.register(new RemoveFromMapCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_REMOVE_FROM_MAP);
		stepBuilder.register(new EditCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_EDIT);
		stepBuilder.register(new QueryCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_QUERY);
		// Function and procedure calls share one builder, as do the get and set blob types just
		// after.
		stepBuilder.register(new PlSqlCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_PL_SQL_FUNCTION_CALL, com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_PL_SQL_PROCEDURE_CALL);
		stepBuilder.register(new BlobCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_GET_BLOB, com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_SET_BLOB);
		stepBuilder.register(new EmailCommandBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_WSC_SEND_EMAIL_COMMAND);
		stepBuilder.register(new BpmProcessCommandBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_WSC_PROCESS_CALL_COMMAND);
		stepBuilder.register(new TuxedoCommandBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_WSC_TUXEDO_CALL_COMMAND);
		stepBuilder.register(new WebServiceCommandBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_WSC_WEB_SERVICE_CALL_COMMAND);
		stepBuilder.register(new LdapObjectUpdateCommandBuilder(), com.fenterix.bpm.beans.helper.R2bHelper.C_BPM_LDAP_OBJECT_UPDATE);
		// The add, replace and remove attribute-value types share one builder. triggerBuilder
		// registers the same three types again on a new instance.
		stepBuilder.register(new LdapAttrValueCommandBuilder(), com.fenterix.ws.wsdl.beans.helper.R2bHelper.C_WSC_ADD_LDAP_ATTR_VALUE, com.fenterix.ws.wsdl.beans.helper.R2bHelper.C_WSC_REPLACE_LDAP_ATTR_VALUE, com.fenterix.ws.wsdl.beans.helper.R2bHelper.C_WSC_REMOVE_LDAP_ATTR_VALUE);
		stepBuilder.register(new ClearLdapAttrCommandBuilder(), com.fenterix.ws.wsdl.beans.helper.R2bHelper.C_WSC_CLEAR_LDAP_ATTR);
		stepBuilder.register(new IfThenElseCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_IF_THEN_ELSE);
		stepBuilder.register(new WhileCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_WHILE);
		stepBuilder.register(new UntilCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_UNTIL);
		stepBuilder.register(new ForeachCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_FOR_EACH);
		stepBuilder.register(new StopPfCommandBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_STOP_PAGEFLOW_EXECUTION);
		stepBuilder.register(new SubflowCommandBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_SUB_PAGEFLOW_CALL_COMMAND);
		stepBuilder.register(new MessageBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_MESSAGE);
		// Enable and disable share one builder, and show and hide share another. triggerBuilder
		// maps these four desktop types to SingleBoolArgActionBuilder instead.
		stepBuilder.register(new EnableDisableDesktopElementBuilder(), com.fenterix.desktop.beans.helper.R2bHelper.C_DESKTOP_ENABLE_DESKTOP_ELEMENT, com.fenterix.desktop.beans.helper.R2bHelper.C_DESKTOP_DISABLE_DESKTOP_ELEMENT);
		stepBuilder.register(new ShowHideDesktopElementBuilder(), com.fenterix.desktop.beans.helper.R2bHelper.C_DESKTOP_SHOW_DESKTOP_ELEMENT, com.fenterix.desktop.beans.helper.R2bHelper.C_DESKTOP_HIDE_DESKTOP_ELEMENT);
		// Five element types share one GraphicalElementBuilder: command task, start event, end
		// event, and the option and data gateways.
		stepBuilder.register(new GraphicalElementBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_COMMAND_TASK, com.fenterix.pfui.beans.helper.R2bHelper.C_PF_START_EVENT, com.fenterix.pfui.beans.helper.R2bHelper.C_PF_END_EVENT, com.fenterix.pfui.beans.helper.R2bHelper.C_PF_OPTION_GATEWAY, com.fenterix.pfui.beans.helper.R2bHelper.C_PF_DATA_GATEWAY);
		stepBuilder.register(new BeginTxBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_BEGIN_TX);
		stepBuilder.register(new CommitTxBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_COMMIT);
		stepBuilder.register(new RollbackTxBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_ROLLBACK);
		stepBuilder.register(new UserInteractionBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_USER_INTERACTION);
		stepBuilder.register(new UserMsgInteractionBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_USER_MESSAGE_INTERACTION);
		stepBuilder.register(new SubflowBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_SUB_PAGEFLOW_CALL);		
		stepBuilder.register(new ExternalCallBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_EXTERNAL_CALL);
		// The renderers of the print type's iterator bindings are built by varBuilder, as the
		// Pre artifacts are for the UIs, so that this command finds them in the context.
		stepBuilder.register(new PrintTemplateCommandBuilder(), com.fenterix.reports.beans.helper.R2bHelper.C_OO_PRINT_USING_TEMPLATE);
		return stepBuilder;
	}
	
	/**
	 * Table for each UI's Post class. It repeats many command registrations from stepBuilder with
	 * new instances and adds UI actions, conditional event lists, ZUL event builders, a
	 * print-component builder and the button processor.
	 */
	private CodeBuilder triggerBuilder() {
		CodeBuilder codeBuilder = new BasicCodeBuilder();
		codeBuilder.register(new ModelDrivenListboxBuilder(), R2bHelper.C_CZC_MODEL_DRIVEN_LIST_BOX);
		codeBuilder.register(new ModelDrivenGridBuilder(), R2bHelper.C_CZC_MODEL_DRIVEN_GRID);
		codeBuilder.register(new ModelDrivenComboboxBuilder(), R2bHelper.C_CZC_MODEL_DRIVEN_COMBO_BOX);
		codeBuilder.register(new DropDownListBuilder(), R2bHelper.C_CZC_DROP_DOWN_LIST);
		codeBuilder.register(new InputBoxBuilder(), R2bHelper.C_CZC_INPUT_BOX);
		codeBuilder.register(new LabelBuilder(), R2bHelper.C_CZC_LABEL);
		codeBuilder.register(new LdapObjectUpdateCommandBuilder(), com.fenterix.bpm.beans.helper.R2bHelper.C_BPM_LDAP_OBJECT_UPDATE);
		codeBuilder.register(new LdapAttrValueCommandBuilder(), com.fenterix.ws.wsdl.beans.helper.R2bHelper.C_WSC_ADD_LDAP_ATTR_VALUE, com.fenterix.ws.wsdl.beans.helper.R2bHelper.C_WSC_REPLACE_LDAP_ATTR_VALUE, com.fenterix.ws.wsdl.beans.helper.R2bHelper.C_WSC_REMOVE_LDAP_ATTR_VALUE);
		codeBuilder.register(new ClearLdapAttrCommandBuilder(), com.fenterix.ws.wsdl.beans.helper.R2bHelper.C_WSC_CLEAR_LDAP_ATTR);
		codeBuilder.register(new AssignmentBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_ASSIGN);
		codeBuilder.register(new CleanCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_CLEAN);
		codeBuilder.register(new ScriptCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_SCRIPT);
		// The choose-option type is handled by UserOptionBuilder here and is not registered in
		// stepBuilder.
		codeBuilder.register(new UserOptionBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_CHOOSE_OPTION);
		codeBuilder.register(new AutoIncrementBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_AUTO_INCREMENT);		
		codeBuilder.register(new LogBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_LOG);
		codeBuilder.register(new CreatePrimaryEntityCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_CREATE_PRIMARY_ENTITY);
		codeBuilder.register(new CreateDerivedEntityCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_CREATE_DERIVED_ENTITY);
		codeBuilder.register(new DeleteEntitiesCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_DELETE_ENTITIES);
		codeBuilder.register(new JoinEntityCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_JOIN_ENTITY);
		codeBuilder.register(new EntityJoinAndSortCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_ENTITY_JOIN_AND_SORT);		
		codeBuilder.register(new DetachEntityCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_DETACH_ENTITY);
		// Only the get-blob type is registered here, while stepBuilder maps both get and set to
		// its BlobCommandBuilder.
		codeBuilder.register(new BlobCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_GET_BLOB);
		codeBuilder.register(new AddAllCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_ADD_ALL);
		codeBuilder.register(new AddAllInPosCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_ADD_ALL_IN_POS);
		codeBuilder.register(new AddCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_ADD);
		codeBuilder.register(new AddInPosCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_ADD_IN_POS);
		codeBuilder.register(new RemoveAllCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_REMOVE_ALL);
		codeBuilder.register(new RemoveByPosCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_REMOVE_BY_POS);
		codeBuilder.register(new RemoveFromCollectionCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_REMOVE_FROM_COLLECTION);
		codeBuilder.register(new ReplaceInPosCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_REPLACE_IN_POS);
		codeBuilder.register(new RetainAllCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_RETAIN_ALL);
		codeBuilder.register(new ReverseCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_REVERSE);
		codeBuilder.register(new ShuffleCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_SHUFFLE);
		codeBuilder.register(new SortCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_SORT);
		codeBuilder.register(new SwapCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_SWAP);
		codeBuilder.register(new RemoveByRangeCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_REMOVE_BY_RANGE);
		codeBuilder.register(new PutCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_PUT);
		codeBuilder.register(new PutAllCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_PUT_ALL);
		codeBuilder.register(new RemoveFromMapCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_REMOVE_FROM_MAP);
		codeBuilder.register(new EditCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_EDIT);
		codeBuilder.register(new QueryCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_QUERY);
		codeBuilder.register(new PlSqlCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_PL_SQL_FUNCTION_CALL, com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_PL_SQL_PROCEDURE_CALL);
		codeBuilder.register(new IfThenElseCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_IF_THEN_ELSE);
		codeBuilder.register(new WhileCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_WHILE);
		codeBuilder.register(new UntilCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_UNTIL);
		codeBuilder.register(new ForeachCommandBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COMMAND_FOR_EACH);
		codeBuilder.register(new StopPfCommandBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_STOP_PAGEFLOW_EXECUTION);
		codeBuilder.register(new MessageBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_MESSAGE);
		codeBuilder.register(new FileDownloadBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_PF_DOWNLOAD);
		codeBuilder.register(new PrintComponentBuilder(), R2bHelper.C_CZC_PRINT_COMPONENT);
		codeBuilder.register(new PrintTemplateCommandBuilder(), com.fenterix.reports.beans.helper.R2bHelper.C_OO_PRINT_USING_TEMPLATE);		
		// Conditional event lists get their own builder; the five condition types after it are the
		// only conditions in this table.
		codeBuilder.register(new ConditionalEventBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_UI_CONDITIONAL_EVENT_LIST);
		codeBuilder.register(new IsFalseBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_FALSE);
		codeBuilder.register(new IsTrueBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_TRUE);
		codeBuilder.register(new IsNullBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_NULL);
		codeBuilder.register(new IsNotNullBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_NOT_NULL);
		codeBuilder.register(new ComparisonBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_COND_COMPARE);
		// One instance serves all these one-flag actions, including the tab select, timer start
		// and stop, and the four desktop element types.
		codeBuilder.register(new SingleBoolArgActionBuilder(), R2bHelper.C_AZC_ENABLE, R2bHelper.C_AZC_DISABLE, R2bHelper.C_AZC_HIDE, R2bHelper.C_AZC_CHECK, 
				R2bHelper.C_AZC_SHOW, R2bHelper.C_CZC_SELECT_TAB, R2bHelper.C_AZC_CLOSE_POPUP, R2bHelper.C_AZC_OPEN, R2bHelper.C_AZC_CLOSE,
				R2bHelper.C_AZC_FOCUS, R2bHelper.C_AZC_MAXIMIZE, R2bHelper.C_AZC_MINIMIZE, com.fenterix.desktop.beans.helper.R2bHelper.C_DESKTOP_ENABLE_DESKTOP_ELEMENT,
				com.fenterix.desktop.beans.helper.R2bHelper.C_DESKTOP_DISABLE_DESKTOP_ELEMENT, com.fenterix.desktop.beans.helper.R2bHelper.C_DESKTOP_SHOW_DESKTOP_ELEMENT, com.fenterix.desktop.beans.helper.R2bHelper.C_DESKTOP_HIDE_DESKTOP_ELEMENT,
				R2bHelper.C_CZC_START, R2bHelper.C_CZC_STOP);
		codeBuilder.register(new SetStyleActionBuilder(), R2bHelper.C_AZC_SET_STYLE);
		codeBuilder.register(new SetReadonlyActionBuilder(), R2bHelper.C_AZC_SET_READONLY);
		codeBuilder.register(new OpenPopupActionBuilder(), R2bHelper.C_AZC_OPEN_POPUP);
		codeBuilder.register(new OpenPopupInXYActionBuilder(), R2bHelper.C_AZC_OPEN_POPUP_IN_XY);
		codeBuilder.register(new AddSclassActionBuilder(), R2bHelper.C_AZC_ADD_S_CLASS);
		codeBuilder.register(new RemoveSClassActionBuilder(), R2bHelper.C_AZC_REMOVE_S_CLASS);
		codeBuilder.register(new ClearSClassActionBuilder(), R2bHelper.C_AZC_CLEAR_S_CLASS);
		codeBuilder.register(new AddOddRowSclassActionBuilder(), R2bHelper.C_AZC_ADD_ODD_ROW_S_CLASS);
		codeBuilder.register(new RemoveOddRowSClassActionBuilder(), R2bHelper.C_AZC_REMOVE_ODD_ROW_S_CLASS);
		codeBuilder.register(new ClearOddRowSClassActionBuilder(), R2bHelper.C_AZC_CLEAR_ODD_ROW_S_CLASS);
		// getInstance returns the builder's own instance, shared by all of these event types; the
		// check, ctrl-key and open/close builders below are obtained the same way, while
		// UploadBuilder is created new.
		codeBuilder.register(RegularZulEventBuilder.getInstance(), R2bHelper.C_CZE_Z_INDEX_EVENT, R2bHelper.C_CZE_SCROLL_EVENT,
				R2bHelper.C_CZE_PAGING_EVENT, R2bHelper.C_CZE_SELECT_EVENT, R2bHelper.C_CZE_SIZE_EVENT, R2bHelper.C_CZE_MOVE_EVENT, 
				R2bHelper.C_CZE_MAXIMIZE_EVENT, R2bHelper.C_CZE_MINIMIZE_EVENT, R2bHelper.C_CZE_MOUSE_EVENT, R2bHelper.C_CZE_DROP_EVENT,
				R2bHelper.C_CZE_INPUT_EVENT, R2bHelper.C_CZE_SELECTION_EVENT, R2bHelper.C_CZE_COL_SIZE_EVENT, R2bHelper.C_CZE_KEY_EVENT,
				R2bHelper.C_CZE_ZUL_EVENT, R2bHelper.P_CZE_ON_GOING_TO_CLOSE
				);
		codeBuilder.register(CheckUncheckZulEventBuilder.getInstance(), R2bHelper.C_CZE_CHECK_EVENT, R2bHelper.C_CZE_UNCHECK_EVENT);
		codeBuilder.register(OnCtrlKeysZulEventBuilder.getInstance(), R2bHelper.C_CZE_CTRL_KEY_EVENT);
		codeBuilder.register(OpenCloseZulEventBuilder.getInstance(), R2bHelper.C_CZE_OPEN_EVENT, R2bHelper.C_CZE_CLOSE_EVENT);
		codeBuilder.register(new UploadBuilder(), R2bHelper.C_CZE_UPLOAD_EVENT);
		// Button beans are also registered in uiBuilder for markup and in artifactBuilder for a
		// renderer, so one button bean has an entry in three tables.
		codeBuilder.register(new ButtonAutodisableProcessor(), R2bHelper.C_CZC_BUTTON);
		return codeBuilder;
	}
	
	/**
	 * A GenericCompBuilder with a tag name comes first for each component type, then specific
	 * markup builders for many of the same types. How two entries for one type combine is decided
	 * inside BasicMarkupBuilder.register.
	 */
	private MarkupBuilder uiBuilder() {
		MarkupBuilder basicBuilder = new BasicMarkupBuilder();
		basicBuilder.register(new GenericCompBuilder("a"), R2bHelper.C_CZC_A);
        basicBuilder.register(new GenericCompBuilder("area"), R2bHelper.C_CZC_AREA);
        basicBuilder.register(new GenericCompBuilder("auxhead"), R2bHelper.C_CZC_AUX_HEAD);
        basicBuilder.register(new GenericCompBuilder("auxheader"), R2bHelper.C_CZC_AUX_HEADER);
        basicBuilder.register(new GenericCompBuilder("bandbox"), R2bHelper.C_CZC_BAND_BOX);
        basicBuilder.register(new GenericCompBuilder("bandpopup"), R2bHelper.C_CZC_BAND_POPUP);
        basicBuilder.register(new GenericCompBuilder("borderlayout"), R2bHelper.C_CZC_BORDER_LAYOUT);
        basicBuilder.register(new GenericCompBuilder("box"), R2bHelper.C_CZC_BOX);
        basicBuilder.register(new GenericCompBuilder("button"), R2bHelper.C_CZC_BUTTON);
        basicBuilder.register(new GenericCompBuilder("calendar"), R2bHelper.C_CZC_CALENDAR);
        basicBuilder.register(new GenericCompBuilder("caption"), R2bHelper.C_CZC_CAPTION);
        basicBuilder.register(new GenericCompBuilder("cell"), R2bHelper.C_CZC_CELL);
        basicBuilder.register(new GenericCompBuilder("center"), R2bHelper.C_CZC_CENTER);
        basicBuilder.register(new GenericCompBuilder("checkbox"), R2bHelper.C_CZC_CHECK_BOX);
        basicBuilder.register(new GenericCompBuilder("colorbox"), R2bHelper.C_CZC_COLOR_BOX);
        basicBuilder.register(new GenericCompBuilder("column"), R2bHelper.C_CZC_COLUMN);
        basicBuilder.register(new GenericCompBuilder("columnlayout"), R2bHelper.C_CZC_COLUMN_LAYOUT);
        basicBuilder.register(new GenericCompBuilder("columnchildren"), R2bHelper.C_CZC_COLUMN_LAYOUT_CHILDREN);
        basicBuilder.register(new GenericCompBuilder("columns"), R2bHelper.C_CZC_COLUMNS);
        basicBuilder.register(new GenericCompBuilder("comboitem"), R2bHelper.C_CZC_COMBO_ITEM);
        basicBuilder.register(new GenericCompBuilder("detail"), R2bHelper.C_CZC_DETAIL);
        basicBuilder.register(new GenericCompBuilder("div"), R2bHelper.C_CZC_DIV);
        basicBuilder.register(new GenericCompBuilder("dropdownlist"), R2bHelper.C_CZC_DROP_DOWN_LIST);
        basicBuilder.register(new GenericCompBuilder("dropdownlistitem"), R2bHelper.C_CZC_DROP_DOWN_LIST_ITEM);
        basicBuilder.register(new GenericCompBuilder("east"), R2bHelper.C_CZC_EAST);
        basicBuilder.register(new GenericCompBuilder("foot"), R2bHelper.C_CZC_FOOT);
        basicBuilder.register(new GenericCompBuilder("footer"), R2bHelper.C_CZC_FOOTER);
        basicBuilder.register(new GenericCompBuilder("frozen"), R2bHelper.C_CZC_FROZEN);
        basicBuilder.register(new GenericCompBuilder("grid"), R2bHelper.C_CZC_GRID);
        basicBuilder.register(new GenericCompBuilder("groupbox"), R2bHelper.C_CZC_GROUP_BOX);
        basicBuilder.register(new GenericCompBuilder("html"), R2bHelper.C_CZC_HTML);
        basicBuilder.register(new GenericCompBuilder("iframe"), R2bHelper.C_CZC_I_FRAME);
        basicBuilder.register(new GenericCompBuilder("inputbox"), R2bHelper.C_CZC_INPUT_BOX);
        basicBuilder.register(new GenericCompBuilder("label"), R2bHelper.C_CZC_LABEL);
        basicBuilder.register(new GenericCompBuilder("listbox"), R2bHelper.C_CZC_LIST_BOX);
        basicBuilder.register(new GenericCompBuilder("listcell"), R2bHelper.C_CZC_LIST_CELL);
        basicBuilder.register(new GenericCompBuilder("listfoot"), R2bHelper.C_CZC_LIST_FOOT);
        basicBuilder.register(new GenericCompBuilder("listfooter"), R2bHelper.C_CZC_LIST_FOOTER);
        basicBuilder.register(new GenericCompBuilder("listhead"), R2bHelper.C_CZC_LIST_HEAD);
        basicBuilder.register(new GenericCompBuilder("listheader"), R2bHelper.C_CZC_LIST_HEADER);
        basicBuilder.register(new GenericCompBuilder("listitem"), R2bHelper.C_CZC_LIST_ITEM);
        basicBuilder.register(new GenericCompBuilder("menu"), R2bHelper.C_CZC_MENU);
        basicBuilder.register(new GenericCompBuilder("menubar"), R2bHelper.C_CZC_MENU_BAR);
        basicBuilder.register(new GenericCompBuilder("menuitem"), R2bHelper.C_CZC_MENU_ITEM);
        basicBuilder.register(new GenericCompBuilder("menupopup"), R2bHelper.C_CZC_MENU_POPUP);
        basicBuilder.register(new GenericCompBuilder("menuseparator"), R2bHelper.C_CZC_MENU_SEPARATOR);
        // The model-driven combobox, grid, listbox, radiogroup and tree types reuse the tag names
        // of the plain ones.
        basicBuilder.register(new GenericCompBuilder("combobox"), R2bHelper.C_CZC_MODEL_DRIVEN_COMBO_BOX);
        basicBuilder.register(new GenericCompBuilder("grid"), R2bHelper.C_CZC_MODEL_DRIVEN_GRID);
        basicBuilder.register(new GenericCompBuilder("listbox"), R2bHelper.C_CZC_MODEL_DRIVEN_LIST_BOX);
        basicBuilder.register(new GenericCompBuilder("radiogroup"), R2bHelper.C_CZC_MODEL_DRIVEN_RADIO_GROUP);
        basicBuilder.register(new GenericCompBuilder("tree"), R2bHelper.C_CZC_MODEL_DRIVEN_TREE);
        basicBuilder.register(new GenericCompBuilder("north"), R2bHelper.C_CZC_NORTH);
        basicBuilder.register(new GenericCompBuilder("paging"), R2bHelper.C_CZC_PAGING);
        basicBuilder.register(new GenericCompBuilder("panel"), R2bHelper.C_CZC_PANEL);
        basicBuilder.register(new GenericCompBuilder("panelchildren"), R2bHelper.C_CZC_PANEL_CHILDREN);
        basicBuilder.register(new GenericCompBuilder("popup"), R2bHelper.C_CZC_POPUP);
        basicBuilder.register(new GenericCompBuilder("portallayout"), R2bHelper.C_CZC_PORTAL_LAYOUT);
        basicBuilder.register(new GenericCompBuilder("portalchildren"), R2bHelper.C_CZC_PORTAL_LAYOUT_CHILDREN);
        basicBuilder.register(new GenericCompBuilder("progressmeter"), R2bHelper.C_CZC_PROGRESS_METER);
        basicBuilder.register(new GenericCompBuilder("radio"), R2bHelper.C_CZC_RADIO);
        basicBuilder.register(new GenericCompBuilder("radiogroup"), R2bHelper.C_CZC_RADIO_GROUP);
        basicBuilder.register(new GenericCompBuilder("rows"), R2bHelper.C_CZC_ROWS);
        basicBuilder.register(new GenericCompBuilder("row"), R2bHelper.C_CZC_ROW);
        basicBuilder.register(new GenericCompBuilder("separator"), R2bHelper.C_CZC_SEPARATOR);
        basicBuilder.register(new GenericCompBuilder("slider"), R2bHelper.C_CZC_SLIDER);
        basicBuilder.register(new GenericCompBuilder("south"), R2bHelper.C_CZC_SOUTH);
        basicBuilder.register(new GenericCompBuilder("span"), R2bHelper.C_CZC_SPAN);
        basicBuilder.register(new GenericCompBuilder("spinner"), R2bHelper.C_CZC_SPINNER);
        basicBuilder.register(new GenericCompBuilder("splitter"), R2bHelper.C_CZC_SPLITTER);
        basicBuilder.register(new GenericCompBuilder("tab"), R2bHelper.C_CZC_TAB);
        basicBuilder.register(new GenericCompBuilder("tabbox"), R2bHelper.C_CZC_TAB_BOX);
        basicBuilder.register(new GenericCompBuilder("tabpanel"), R2bHelper.C_CZC_TAB_PANEL);
        basicBuilder.register(new GenericCompBuilder("tabpanels"), R2bHelper.C_CZC_TAB_PANELS);
        basicBuilder.register(new GenericCompBuilder("tabs"), R2bHelper.C_CZC_TABS);
        basicBuilder.register(new GenericCompBuilder("tablelayout"), R2bHelper.C_CZC_TABLE_LAYOUT);
        basicBuilder.register(new GenericCompBuilder("tablechildren"), R2bHelper.C_CZC_TABLE_LAYOUT_CHILDREN);
        basicBuilder.register(new GenericCompBuilder("timeline"), R2bHelper.C_CZC_TIMELINE);
        basicBuilder.register(new GenericCompBuilder("timer"), R2bHelper.C_CZC_TIMER);
        basicBuilder.register(new GenericCompBuilder("toolbar"), R2bHelper.C_CZC_TOOL_BAR);
        basicBuilder.register(new GenericCompBuilder("toolbarbutton"), R2bHelper.C_CZC_TOOL_BAR_BUTTON);
        basicBuilder.register(new GenericCompBuilder("tree"), R2bHelper.C_CZC_TREE);
        basicBuilder.register(new GenericCompBuilder("treecol"), R2bHelper.C_CZC_TREE_COL);
        basicBuilder.register(new GenericCompBuilder("treecols"), R2bHelper.C_CZC_TREE_COLS);
        basicBuilder.register(new GenericCompBuilder("treecell"), R2bHelper.C_CZC_TREE_CELL);
        basicBuilder.register(new GenericCompBuilder("treechildren"), R2bHelper.C_CZC_TREE_CHILDREN);
        basicBuilder.register(new GenericCompBuilder("treefoot"), R2bHelper.C_CZC_TREE_FOOT);
        basicBuilder.register(new GenericCompBuilder("treefooter"), R2bHelper.C_CZC_TREE_FOOTER);
        basicBuilder.register(new GenericCompBuilder("treeitem"), R2bHelper.C_CZC_TREE_ITEM);
        basicBuilder.register(new GenericCompBuilder("treerow"), R2bHelper.C_CZC_TREE_ROW);
        basicBuilder.register(new GenericCompBuilder("west"), R2bHelper.C_CZC_WEST);
        basicBuilder.register(new GenericCompBuilder("window"), R2bHelper.C_CZC_WINDOW);
		// Window, the type compileUi builds from, is registered a second time here with its
		// specific builder, after its generic entry.
		basicBuilder.register(new WindowMarkupBuilder(), R2bHelper.C_CZC_WINDOW);
		basicBuilder.register(new PopupMarkupBuilder(), R2bHelper.C_CZC_POPUP);
		basicBuilder.register(new AMarkupBuilder(), R2bHelper.C_CZC_A);
		basicBuilder.register(new AreaMarkupBuilder(), R2bHelper.C_CZC_AREA);
		basicBuilder.register(new BandboxMarkupBuilder(), R2bHelper.C_CZC_BAND_BOX);
		basicBuilder.register(new BandinfoMarkupBuilder(), R2bHelper.C_CZC_BANDINFO);
		basicBuilder.register(new BoxMarkupBuilder(), R2bHelper.C_CZC_BOX);
		basicBuilder.register(new ButtonMarkupBuilder(), R2bHelper.C_CZC_BUTTON);
		basicBuilder.register(new CalendarMarkupBuilder(), R2bHelper.C_CZC_CALENDAR);
		basicBuilder.register(new CaptionMarkupBuilder(), R2bHelper.C_CZC_CAPTION);
		basicBuilder.register(new CheckboxMarkupBuilder(), R2bHelper.C_CZC_CHECK_BOX);
		basicBuilder.register(new ColorboxMarkupBuilder(), R2bHelper.C_CZC_COLOR_BOX);
		basicBuilder.register(new ColumnMarkupBuilder(), R2bHelper.C_CZC_COLUMN);
		// The plain combobox type has only this specific entry; the generic combobox tag above is
		// registered for the model-driven type.
		basicBuilder.register(new ComboBoxMarkupBuilder(), R2bHelper.C_CZC_COMBO_BOX);
		basicBuilder.register(new ComboItemMarkupBuilder(), R2bHelper.C_CZC_COMBO_ITEM);
		basicBuilder.register(new ModelDrivenComboBoxMarkupBuilder(), R2bHelper.C_CZC_MODEL_DRIVEN_COMBO_BOX);
		basicBuilder.register(new DropDownListMarkupBuilder(), R2bHelper.C_CZC_DROP_DOWN_LIST);
		basicBuilder.register(new FooterMarkupBuilder(), R2bHelper.C_CZC_FOOTER);
		basicBuilder.register(new FrozenMarkupBuilder(), R2bHelper.C_CZC_FROZEN);
		// Generic UI components have only this entry and no GenericCompBuilder tag.
		basicBuilder.register(new GenericMarkupBuilder(), R2bHelper.C_UI_GENERIC_COMPONENT);
		basicBuilder.register(new ModelDrivenGridMarkupBuilder(), R2bHelper.C_CZC_MODEL_DRIVEN_GRID);				
		basicBuilder.register(new AuxheaderMarkupBuilder(), R2bHelper.C_CZC_AUX_HEADER);
		basicBuilder.register(new IFrameMarkupBuilder(), R2bHelper.C_CZC_I_FRAME);
		basicBuilder.register(new InputboxMarkupBuilder(), R2bHelper.C_CZC_INPUT_BOX);
		basicBuilder.register(new LabelMarkupBuilder(), R2bHelper.C_CZC_LABEL);
		basicBuilder.register(new HtmlMarkupBuilder(), R2bHelper.C_CZC_HTML);
		// Image and image map each get their own ImageMarkupBuilder instance.
		basicBuilder.register(new ImageMarkupBuilder(), R2bHelper.C_CZC_IMAGE);
		basicBuilder.register(new ImageMarkupBuilder(), R2bHelper.C_CZC_IMAGE_MAP);
		basicBuilder.register(new ModelDrivenListboxMarkupBuilder(), R2bHelper.C_CZC_MODEL_DRIVEN_LIST_BOX);
		basicBuilder.register(new MenuBarMarkupBuilder(), R2bHelper.C_CZC_MENU_BAR);
		basicBuilder.register(new MenuMarkupBuilder(), R2bHelper.C_CZC_MENU);
		basicBuilder.register(new MenuItemMarkupBuilder(), R2bHelper.C_CZC_MENU_ITEM);
		basicBuilder.register(new RadiogroupMarkupBuilder(), R2bHelper.C_CZC_RADIO_GROUP);
		basicBuilder.register(new ModelDrivenRadiogroupMarkupBuilder(), R2bHelper.C_CZC_MODEL_DRIVEN_RADIO_GROUP);
		basicBuilder.register(new PagingMarkupBuilder(), R2bHelper.C_CZC_PAGING);
		basicBuilder.register(new PanelMarkupBuilder(), R2bHelper.C_CZC_PANEL);
		basicBuilder.register(new PortalLayoutMarkupBuilder(), R2bHelper.C_CZC_PORTAL_LAYOUT);
		basicBuilder.register(new ProgressMeterMarkupBuilder(), R2bHelper.C_CZC_PROGRESS_METER);
		basicBuilder.register(new RadioMarkupBuilder(), R2bHelper.C_CZC_RADIO);
		basicBuilder.register(new RowMarkupBuilder(), R2bHelper.C_CZC_ROW);
		basicBuilder.register(new SeparatorMarkupBuilder(), R2bHelper.C_CZC_SEPARATOR);
		basicBuilder.register(new SpinnerMarkupBuilder(), R2bHelper.C_CZC_SPINNER);
		basicBuilder.register(new SliderMarkupBuilder(), R2bHelper.C_CZC_SLIDER);
		basicBuilder.register(new SplitterMarkupBuilder(), R2bHelper.C_CZC_SPLITTER);
		basicBuilder.register(new TabMarkupBuilder(), R2bHelper.C_CZC_TAB);
		basicBuilder.register(new TabBoxMarkupBuilder(), R2bHelper.C_CZC_TAB_BOX);
		basicBuilder.register(new TimerMarkupBuilder(), R2bHelper.C_CZC_TIMER);
		basicBuilder.register(new ModelDrivenTreeMarkupBuilder(), R2bHelper.C_CZC_MODEL_DRIVEN_TREE);
		basicBuilder.register(new ListboxMarkupBuilder(), R2bHelper.C_CZC_LIST_BOX);
		basicBuilder.register(new ListitemMarkupBuilder(), R2bHelper.C_CZC_LIST_ITEM);
		basicBuilder.register(new ListcellMarkupBuilder(), R2bHelper.C_CZC_LIST_CELL);
		basicBuilder.register(new ListheaderMarkupBuilder(), R2bHelper.C_CZC_LIST_HEADER);
		basicBuilder.register(new ListfooterMarkupBuilder(), R2bHelper.C_CZC_LIST_FOOTER);
		basicBuilder.register(new ToolBarButtonMarkupBuilder(), R2bHelper.C_CZC_TOOL_BAR_BUTTON);
		basicBuilder.register(new TreeMarkupBuilder(), R2bHelper.C_CZC_TREE);
		basicBuilder.register(new TreeitemMarkupBuilder(), R2bHelper.C_CZC_TREE_ITEM);
		basicBuilder.register(new TreecellMarkupBuilder(), R2bHelper.C_CZC_TREE_CELL);
		basicBuilder.register(new TreecolMarkupBuilder(), R2bHelper.C_CZC_TREE_COL);
		basicBuilder.register(new TreefooterMarkupBuilder(), R2bHelper.C_CZC_TREE_FOOTER);
		return basicBuilder;
	}
	
	/**
	 * UI-side counterpart of varBuilder for the Pre class. Function and condition builders are
	 * wrapped in Constructor2VarWrapper here, while varBuilder registers them bare. Variables use
	 * the Ui builders instead of the Pf ones, and renderer, list, grid, tree, column, header, band
	 * info and event description builders are added.
	 */
	private CodeBuilder artifactBuilder() {
		CodeBuilder codeBuilder = new BasicCodeBuilder();
		codeBuilder.register(new UiConstantValueBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_VAR_DECLARED_CONSTANT_VALUE, com.fenterix.var.beans.helper.R2bHelper.C_VAR_ANONYMOUS_CONSTANT_VALUE);
		codeBuilder.register(new StringFormatBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_VAR_DECLARED_STRING_FORMAT, com.fenterix.var.beans.helper.R2bHelper.C_VAR_ANONYMOUS_STRING_FORMAT);
		codeBuilder.register(new RegexpConstraintBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_ED_PATTERN);
		codeBuilder.register(new NumericValueConstraintBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_ED_MAX_EXCLUSIVE, com.fenterix.var.beans.helper.R2bHelper.C_ED_MIN_EXCLUSIVE, com.fenterix.var.beans.helper.R2bHelper.C_ED_MAX_INCLUSIVE, com.fenterix.var.beans.helper.R2bHelper.C_ED_MIN_INCLUSIVE);
		codeBuilder.register(new DefaultValueConstraintBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_ED_DEFAULT_VALUE_CONSTRAINT);
		codeBuilder.register(new LengthConstraintBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_ED_MAX_LENGTH, com.fenterix.pfui.beans.helper.R2bHelper.C_ED_MIN_LENGTH);
		codeBuilder.register(new IndividualReferenceBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_VAR_INDIVIDUAL_REFERENCE);
		codeBuilder.register(new PathBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_VAR_PATH, com.fenterix.pfui.beans.helper.R2bHelper.C_VAR_DECLARED_PATH);
		// Each function builder gets its own new inner instance inside its own wrapper.
		codeBuilder.register(new Constructor2VarWrapper(new LengthBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_LENGHT);
		codeBuilder.register(new Constructor2VarWrapper(new IndexOfBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_INDEX_OF, com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_LAST_INDEX_OF, com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_INDEX_OF_STARTING_IN, com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_LAST_INDEX_OF_ENDING_IN);
		codeBuilder.register(new Constructor2VarWrapper(new ConcatBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_CONCAT);
		codeBuilder.register(new Constructor2VarWrapper(new ChangeCaseBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_TO_LOWERCASE, com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_TO_UPPERCASE);
		codeBuilder.register(new Constructor2VarWrapper(new TrimBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_TRIM);
		codeBuilder.register(new Constructor2VarWrapper(new ReplaceBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_REPLACE);
		codeBuilder.register(new Constructor2VarWrapper(new SubstringBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_SUBSTRING);
		codeBuilder.register(new Constructor2VarWrapper(new SplitBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_SPLIT);
		codeBuilder.register(new Constructor2VarWrapper(new SizeBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_SIZE);
		codeBuilder.register(new Constructor2VarWrapper(new GetByElementBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_BY_ELEMENT);
		codeBuilder.register(new Constructor2VarWrapper(new GetByElementsBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_BY_ELEMENTS);
		codeBuilder.register(new Constructor2VarWrapper(new GetByPosBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_BY_POS);
		codeBuilder.register(new Constructor2VarWrapper(new GetByRangeBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_BY_RANGE);
		codeBuilder.register(new Constructor2VarWrapper(new GetFirstBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_FIRST, com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_ONE);
		codeBuilder.register(new Constructor2VarWrapper(new GetLastBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_LAST);
		codeBuilder.register(new Constructor2VarWrapper(new GetByKeyBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET);
		codeBuilder.register(new Constructor2VarWrapper(new GetFirstKeyBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_FIRST_KEY);
		codeBuilder.register(new Constructor2VarWrapper(new GetLastKeyBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_LAST_KEY);
		codeBuilder.register(new Constructor2VarWrapper(new KeySetBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_KEY_SET);
		codeBuilder.register(new Constructor2VarWrapper(new ValueSetBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_VALUE_SET);
		codeBuilder.register(new Constructor2VarWrapper(new OperationBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_OPERATION);
		codeBuilder.register(new Constructor2VarWrapper(new MinMaxBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_MIN, com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_MAX);
		codeBuilder.register(new Constructor2VarWrapper(new RandomBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_RANDOM);
		codeBuilder.register(new Constructor2VarWrapper(new NumberSetOperationBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_APPLY_OPERATION);
		codeBuilder.register(new Constructor2VarWrapper(new ScriptFunctionBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_VAR_SCRIPT_FUNCTION);
		codeBuilder.register(new Constructor2VarWrapper(new ConditionalFunctionBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_CONDITIONAL);
		codeBuilder.register(new Constructor2VarWrapper(new LdapFunctionBuilder()), com.fenterix.ws.wsdl.beans.helper.R2bHelper.C_WSC_GET_LDAP_ATTR);
		// Simple and assigned-path variables share UiSimpleVarBuilder.
		codeBuilder.register(new UiSimpleVarBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_VAR_SIMPLE_DECLARED_VARIABLE, com.fenterix.var.beans.helper.R2bHelper.C_VAR_ASSIGNED_DECLARED_PATH_VARIABLE);
		codeBuilder.register(new UiAnonPathVarBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_VAR_ANONYMOUS_PATH_VARIABLE);
		codeBuilder.register(new Constructor2VarWrapper(new ScriptConditionBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_VAR_SCRIPT_CONDITION);
		codeBuilder.register(new Constructor2VarWrapper(new EqualsBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_COND_EQUALS);
		codeBuilder.register(new Constructor2VarWrapper(new IsFalseBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_FALSE);
		codeBuilder.register(new Constructor2VarWrapper(new IsTrueBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_TRUE);
		codeBuilder.register(new Constructor2VarWrapper(new IsNullBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_NULL);
		codeBuilder.register(new Constructor2VarWrapper(new IsEmptyBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_EMPTY);
		codeBuilder.register(new Constructor2VarWrapper(new IsNotNullBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_NOT_NULL);
		codeBuilder.register(new Constructor2VarWrapper(new IsFutureBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_FUTURE);
		codeBuilder.register(new Constructor2VarWrapper(new IsPastBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_PAST);
		codeBuilder.register(new Constructor2VarWrapper(new ContainsBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_COND_CONTAINS);
		codeBuilder.register(new Constructor2VarWrapper(new BooleanExpressionBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_VAR_NOT, com.fenterix.var.beans.helper.R2bHelper.C_VAR_AND, com.fenterix.var.beans.helper.R2bHelper.C_VAR_OR);
		codeBuilder.register(new Constructor2VarWrapper(new RangeBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_COND_RANGE);
		codeBuilder.register(new Constructor2VarWrapper(new RegexpConditionBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_COND_REGEXP);
		codeBuilder.register(new Constructor2VarWrapper(new ComparisonBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_COND_COMPARE);
		codeBuilder.register(new Constructor2VarWrapper(new StringComparisonBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_COND_STRING_COMPARE);
		codeBuilder.register(new Constructor2VarWrapper(new ActiveTxConditionBuilder()), com.fenterix.var.beans.helper.R2bHelper.C_COND_TRANSACTION_ACTIVE);
		// Sort elements are the only builders besides the constraints and paths that go unwrapped
		// in both tables.
		codeBuilder.register(new SortElementBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_VAR_SORT_ELEMENT);
		codeBuilder.register(new FullSortProviderBuilder(), com.fenterix.var.beans.helper.R2bHelper.C_VAR_SORT_ELEMENT_LIST);
		codeBuilder.register(new ListCellRendererBuilder(), R2bHelper.C_CZC_LIST_CELL_RENDERER);
		codeBuilder.register(new UiLiteralExprBuilder(), com.fenterix.pfui.beans.helper.R2bHelper.C_VAR_STRING_FORMAT_USE);
		codeBuilder.register(new ListItemRendererBuilder(), R2bHelper.C_CZC_LIST_ITEM_RENDERER);
		codeBuilder.register(new DropDownListItemBuilder(), R2bHelper.C_CZC_DROP_DOWN_LIST_ITEM);
		// Fully qualified, since a DropDownListBuilder from the triggers package is already
		// imported; the listbox and grid builders below are qualified for the same reason.
		codeBuilder.register(new com.fenterix.scomp.ui.v5.artifacts.DropDownListBuilder(), R2bHelper.C_CZC_DROP_DOWN_LIST);
		codeBuilder.register(new RadioRendererBuilder(), R2bHelper.C_CZC_RADIO_RENDERER);
		// The true flag is the counterpart of the false passed in varBuilder for the same print
		// type.
		codeBuilder.register(new PrintTemplateRenderersBuilder(true), com.fenterix.reports.beans.helper.R2bHelper.C_OO_PRINT_USING_TEMPLATE);
		// The input, image, label, button and checkbox types each get a renderer builder here,
		// beside their markup builders in uiBuilder.
		codeBuilder.register(new InputRendererBuilder(), R2bHelper.C_CZC_INPUT_BOX);
		codeBuilder.register(new ImageRendererBuilder(), R2bHelper.C_CZC_IMAGE);
		codeBuilder.register(new LabelRendererBuilder(), R2bHelper.C_CZC_LABEL);
		codeBuilder.register(new ButtonRendererBuilder(), R2bHelper.C_CZC_BUTTON);
		codeBuilder.register(new CheckboxRendererBuilder(), R2bHelper.C_CZC_CHECK_BOX);
		codeBuilder.register(new com.fenterix.scomp.ui.v5.artifacts.ModelDrivenListboxBuilder(), R2bHelper.C_CZC_MODEL_DRIVEN_LIST_BOX);
		codeBuilder.register(new RowRendererBuilder(), R2bHelper.C_CZC_ROW_RENDERER);
		codeBuilder.register(new com.fenterix.scomp.ui.v5.artifacts.ModelDrivenGridBuilder(), R2bHelper.C_CZC_MODEL_DRIVEN_GRID);
		codeBuilder.register(new TreeCellRendererBuilder(), R2bHelper.C_CZC_TREE_CELL_RENDERER);
		codeBuilder.register(new TreeItemRendererBuilder(), R2bHelper.C_CZC_TREE_ITEM_RENDERER);
		codeBuilder.register(new ModelDrivenTreeBuilder(), R2bHelper.C_CZC_MODEL_DRIVEN_TREE);
		codeBuilder.register(new ModelDrivenRadioGroupBuilder(), R2bHelper.C_CZC_MODEL_DRIVEN_RADIO_GROUP);
		codeBuilder.register(new ColumnBuilder(), R2bHelper.C_CZC_COLUMN);
		codeBuilder.register(new ListheaderBuilder(), R2bHelper.C_CZC_LIST_HEADER);
		codeBuilder.register(new EventDescriptionBuilder(), R2bHelper.C_CZC_EVENT_DESCRIPTION);
		codeBuilder.register(new BandinfoModelBuilder(), R2bHelper.C_CZC_BANDINFO);
		// One builder serves six event types for the Pre class; triggerBuilder maps the same event
		// types to other builders for the Post class.
		codeBuilder.register(new ComponentZulEventPreBuilder(), R2bHelper.C_CZE_MOUSE_EVENT, R2bHelper.C_CZE_CHECK_EVENT,
				R2bHelper.C_CZE_CTRL_KEY_EVENT, R2bHelper.C_CZE_KEY_EVENT, R2bHelper.C_CZE_INPUT_EVENT, R2bHelper.C_CZE_ZUL_EVENT);	
		return codeBuilder;
	}

	/**
	 * Returns the shared immutable set, so callers cannot add formats through it.
	 */
	public Collection<String> getSupportedTypes() {
		return SUPPORTED_TYPES;
	}
	
	/**
	 * True only for the exact string "PFUI".
	 */
	public boolean supports(String pFormat) {
		return SUPPORTED_TYPES.contains(pFormat);
	}
	
	/**
	 * Returns its argument unchanged when it is non-null and throws IllegalArgumentException
	 * otherwise; the generic type keeps the caller's static type.
	 */
	protected static <T> T checkNonNull(T t) {
		if (t == null) throw new IllegalArgumentException("Null not allowed");
		return t;
	}
	
	/**
	 * Runs TL first and then keeps only the characters that Character.isJavaIdentifierPart
	 * accepts. Letters, digits and the underscores that TL made from punctuation survive.
	 * "Total+IVA" becomes "TotalIVA" because '+' is not punctuation and is dropped here, and an
	 * empty name gives an empty result.
	 */
	private static String purgeNonAlphaChars(String pName) {
		StringBuilder sb = new StringBuilder();
		pName = TL.transliterate(pName);
		for (int i = 0; i < pName.length(); i++) {
			char c = pName.charAt(i);
			if (Character.isJavaIdentifierPart(c)) sb.append(c);
		}
		return sb.toString();
	}
	
	/**
	 * Maps each system-variable URIRef either to a Var with a fixed double-underscore name and a
	 * null second argument, or to a literal value. Weekday and month constants become xsd:int
	 * literals of the java.util.Calendar field values, so MONDAY is "2", SUNDAY is "1", JANUARY is
	 * "0" and DECEMBER is "11".
	 */
	private static Map<URIRef, Object> setUpSystemConstants() {
		Map<URIRef, Object> ctx = new HashMap<URIRef, Object>();
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_USER, new Var("__USERNAME", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_CURRENT_UI_WITH_ERRORS, new Var("__WRONG_VALUE", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_TODAY, new Var("__CURRENT_DATE", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_TODAY_NOW, new Var("__CURRENT_DATE_TIME", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_NOW, new Var("__CURRENT_TIME", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_TOMORROW, new Var("__TOMORROW", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_DAY_OF_MONTH, new Var("__DAY_OF_MONTH", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_DAY_OF_WEEK, new Var("__DAY_OF_WEEK", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_DAY_OF_YEAR, new Var("__DAY_OF_YEAR", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_MONTH, new Var("__MONTH", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_WEEK_OF_MONTH, new Var("__WEEK_OF_MONTH", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_WEEK_OF_YEAR, new Var("__WEEK_OF_YEAR", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_YEAR, new Var("__YEAR", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_TWO_DIGITS_YEAR, new Var("__TWO_DIGIT_YEAR", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_HOUR_OF_DAY, new Var("__CURRENT_HOUR_OF_DAY", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_HOUR, new Var("__CURRENT_HOUR", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_MINUTE, new Var("__CURRENT_MINUTE", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_SECOND, new Var("__CURRENT_SECOND", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_MONDAY, SwTypes.newLiteral(String.valueOf(Calendar.MONDAY), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_TUESDAY, SwTypes.newLiteral(String.valueOf(Calendar.TUESDAY), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_WEDNESDAY, SwTypes.newLiteral(String.valueOf(Calendar.WEDNESDAY), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_THURSDAY, SwTypes.newLiteral(String.valueOf(Calendar.THURSDAY), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_FRIDAY, SwTypes.newLiteral(String.valueOf(Calendar.FRIDAY), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_SATURDAY, SwTypes.newLiteral(String.valueOf(Calendar.SATURDAY), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_SUNDAY, SwTypes.newLiteral(String.valueOf(Calendar.SUNDAY), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_JANUARY, SwTypes.newLiteral(String.valueOf(Calendar.JANUARY), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_FEBRUARY, SwTypes.newLiteral(String.valueOf(Calendar.FEBRUARY), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_MARCH, SwTypes.newLiteral(String.valueOf(Calendar.MARCH), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_APRIL, SwTypes.newLiteral(String.valueOf(Calendar.APRIL), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_MAY, SwTypes.newLiteral(String.valueOf(Calendar.MAY), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_JUNE, SwTypes.newLiteral(String.valueOf(Calendar.JUNE), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_JULY, SwTypes.newLiteral(String.valueOf(Calendar.JULY), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_AUGUST, SwTypes.newLiteral(String.valueOf(Calendar.AUGUST), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_SEPTEMBER, SwTypes.newLiteral(String.valueOf(Calendar.SEPTEMBER), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_OCTOBER, SwTypes.newLiteral(String.valueOf(Calendar.OCTOBER), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_NOVEMBER, SwTypes.newLiteral(String.valueOf(Calendar.NOVEMBER), DT.XSD_INT));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_DECEMBER, SwTypes.newLiteral(String.valueOf(Calendar.DECEMBER), DT.XSD_INT));
		// True, false and null map to shared Value constants rather than to new objects.
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_TRUE, Value.BOOLEAN_TRUE);
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_FALSE, Value.BOOLEAN_FALSE);
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_NULL, Value.NULL);
		// Stored as the decimal strings of the double constants, "3.141592653589793" for PI and
		// "2.718281828459045" for E.
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_PI, new Value(String.valueOf(Math.PI)));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_E, new Value(String.valueOf(Math.E)));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_IBAP_HOME, new Var("__IBAP_HOME", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_FILE_SEPARATOR, new Var("__FILE_SEPARATOR", null));
		ctx.put(com.fenterix.var.beans.helper.R2bHelper.I_VAR_PATH_SEPARATOR, new Var("__PATH_SEPARATOR", null));
		return ctx;
	}
	
	/**
	 * The maskdefs map is set on the context only while the markup is built and the call after it
	 * runs, then set back to null, so builders reached from _markupBuilder.build can add entries.
	 * xml.vm receives the root element, a single-quote character, the encoding name UTF8 and the
	 * markup builder under nsr, and the result takes the zul extension.
	 */
	private PsmImpl toMarkup(String pId, String pName, RdfBean window, com.fenterix.scomp.gen.Context pContext) throws TransformationException {
		VelocityContext vctx = new VelocityContext();
		setUpCodeConstants(vctx);
		Map<String, String> maskdefs = new HashMap<String, String>(3); 
		pContext.setProperty("maskdefs", maskdefs);
		// build must return a markup Element for the window bean, or this cast throws
		// ClassCastException.
		com.fenterix.scomp.markup.Element zk = (com.fenterix.scomp.markup.Element) _markupBuilder.build(window);
		buildEffects(zk, maskdefs);
		pContext.setProperty("maskdefs", null);
		vctx.put("root", zk);
		vctx.put("quote", "'");
		vctx.put("encoding", "UTF8");
		vctx.put("nsr", _markupBuilder);
		return createPsm(vctx, "com/fenterix/scomp/markup/xml.vm", pId, pName, "zul");
	}
	
	private void buildEffects(com.fenterix.scomp.markup.Element pZk, Map<String, String> pMaskdefs) {		
	}
}
