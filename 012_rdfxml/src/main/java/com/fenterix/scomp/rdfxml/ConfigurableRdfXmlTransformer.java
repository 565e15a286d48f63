/*
 * Generates, for each XSD class handed to transform, two Java source artifacts from Velocity
 * templates: one mapping an RDF graph to an XML message and one mapping the reverse. Before
 * rendering, a depth-first walk over the class's properties builds a map from each parent's
 * resolved constant to its children's constants, and records XML names, XSD types, cardinalities,
 * ranges and flags on a shared resolver that the templates then read. Compilation events drive the
 * lifecycle: START stores the project and then either picks templates from the mapping mode (when
 * a master transformer was given) or creates a fresh id registry (when none was). END either
 * packages that registry into a jar or clears the templates. The templates and the registry are
 * static, so every instance in the process shares them.
 */
package com.fenterix.scomp.rdfxml;

import com.fenterix.clerk.commons.URIRefUtils;
import com.fenterix.clerk.conf.IbapInfo;
import com.fenterix.clerk.conf.Project;
import com.fenterix.clerk.rdfxml.Cardinality;
import com.fenterix.clerk.rdfxml.Indicator;
import com.fenterix.clerk.rdfxml.MapperMode;
import com.fenterix.clerk.scomp.CompEvent;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.TransformationException;
import com.fenterix.clerk.scomp.Transformer;
import com.fenterix.model2.beans.DatatypeProperty;
import com.fenterix.model2.beans.ImportedClass;
import com.fenterix.model2.beans.ModelElement;
import com.fenterix.model2.beans.ObjectProperty;
import com.fenterix.model2.beans.Property;
import com.fenterix.model2.beans.XSDClass;
import com.fenterix.model2.beans.XSDDatatypeProperty;
import com.fenterix.model2.beans.XSDElement;
import com.fenterix.model2.beans.XSDObjectProperty;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.rules.ed.beans.BasicDatatype;
import com.fenterix.rules.ed.beans.Datatype;
import com.fenterix.rules.ed.beans.ExtendedDatatype;
import com.fenterix.rules.ed.beans.Range;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.jar.VelocityBasedJarGenerator;
import com.fenterix.scomp.rdfxml.resolver.RdfXmlResolver;
import com.fenterix.scomp.rdfxml.resolver.RdfXmlResolverException;
import com.fenterix.scomp.rdfxml.resolver.RdfXmlResolverImpl;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.xsd.beans.XSDTypedElement;
import com.fenterix.xsd.beans.XSDTypesEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class generates two java files (one for mapping from RDF graph to 
 * XML message and other from XML message to RDF
 * graph) for every logical bean received (XSDClass).
 * <br><br>
 * This compiler can generates two different types of mappers: <b>strict</b> 
 * and <b>relaxed</b> mode mappers.
 * <br>
 * <b>Strict</b> mappers will search for particular values for the mapped XSD, XML
 * and RDF aspects (prefixes, namespaces, names, etc) and they will return them
 * or just nothing.
 * <br>
 * <b>Relaxed</b> mappers will compute particular values for the mapped XSD, XML
 * and RDF aspects (prefixes, namespaces, names, etc) by using the model
 * information and the given patterns in this compiler.
 * <br>
 * The mode is selected by the 'mapper mode' of this project's configuration.
 * <br><br>
 * In order to configure your own patterns for your mappers you can also create 
 * more template files in this directory and update this class constants in 
 * order to let them be used for generating your mappers.
 */
public class ConfigurableRdfXmlTransformer extends VelocityBasedJarGenerator
{

	private static Logger LOG = 
			LoggerFactory.getLogger(ConfigurableRdfXmlTransformer.class);

	/**
	 * Used as the transformer id, as the root of the generated source directory, as the jar name
	 * at END and in error logs.
	 */
	private static final String TRANSFORMER_ID = "rdfxml";

	/**
	 * Type tags set on the two generated artifacts so they can be told apart by direction.
	 */
	private static final String RDFXML_PSM_TYPE_RDF_XML = "RDF_XML";
	private static final String RDFXML_PSM_TYPE_XML_RDF = "XML_RDF";

	/**
	 * Resolves to "rdfxml/src" with a '/' separator, and each artifact's package path is appended
	 * to it.
	 */
	private static final String RDFXML_PSM_SOURCE_DIR = 
			  TRANSFORMER_ID + File.separator + "src";

	/**
	 * Used when a Property lacks a min or max multiplicity, so an unconstrained property gets
	 * cardinality 0..1.
	 */
	private static final int DEFAULT_MIN_CARDINALITY = 0;
	private static final int DEFAULT_MAX_CARDINALITY = 1;
	
	/**
	 * Substrings looked for in a nillable class's name to choose the CHOICE or ALL indicator.
	 */
	private static final String DEFAULT_CHOICE_TAG = "Choice";
	private static final String DEFAULT_ALL_TAG = "All";

	//velocity templates used to generate the mappers
	private static final String RELAXED_MODE_RDF2XML_TEMPLATE =
			"com/fenterix/scomp/rdfxml/config/relaxed/rdf2xml.vm";
	private static final String RELAXED_MODE_XML2RDF_TEMPLATE = 
			"com/fenterix/scomp/rdfxml/config/relaxed/xml2rdf.vm";
	
	/**
	 * Chosen by config when the mapping mode is STRICT.
	 */
	private static final String STRICT_MODE_RDF2XML_TEMPLATE =
			"com/fenterix/scomp/rdfxml/config/strict/rdf2xml.vm";
	private static final String STRICT_MODE_XML2RDF_TEMPLATE =
			"com/fenterix/scomp/rdfxml/config/strict/xml2rdf.vm";
	
	//specific templates to use according to project's configuration
	static String rdf2xmlMapperTemplate;
	/**
	 * Set only by config and cleared at END for dependent instances; static, so every instance
	 * renders with the last mode configured.
	 */
	static String xml2rdfMapperTemplate;
	
	/**
	 * Registry of generated class ids (XSD class local name to runtime URI), created at START for
	 * independent instances. transform reads it to skip duplicates, and END turns it into the jar
	 * and then sets it to null.
	 */
	static Properties mappersInfoProperties;

	/**
	 * Only its nullness is used: it decides whether START and END take the dependent or the
	 * independent path.
	 */
	private Transformer masterTransformer;


	/**
	 * A non-null master makes this instance dependent, so START configures templates instead of
	 * creating a registry.
	 */
	public ConfigurableRdfXmlTransformer(Transformer masterTransformer)
	{
		this.masterTransformer = masterTransformer;
	}

	/**
	 * Leaves the master null, so this instance runs the independent path.
	 */
	public ConfigurableRdfXmlTransformer()
	{
	}

	@Override
	public boolean abortUponFailure()
	{
		// Returning false signals the caller not to abort when this transformer fails.
		return false;
	}

	@Override
	public void doInitialization() throws Exception
	{
		initVE();
	}

	/**
	 * Tells wether current transformer operates over another transformer
	 * or not
	 */
	private boolean isDependent() 
	{
		// Dependency is decided solely by whether a master was passed to the constructor.
		return masterTransformer != null;
	}

	/**
	 * Reads the configuration parameters of this project and configures this
	 * compiler according to them.
	 * <br>
	 * Concretely, it will ask for the "mapping mode" of this instance's project 
	 * in order to choose the corresponding mappers templates for each 
	 * direction.
	 */
	private void config() 
	{

		// The project field is the one stored by startCompilationProcess, so config must run after
		// it.
		String mappingMode = project.getConf().getMappingMode();
		if (mappingMode == null || mappingMode.isEmpty())
		{
			LOG.warn("Null or empty 'mapping mode' obtained in the project's "
					+ "configuration. Using iBap default value");
			// Falls back to the mode from IbapInfo when the project's mode is null or empty.
			mappingMode = IbapInfo.getIbapMappingMode();
		}

		// valueOf throws for a string that matches no constant exactly; config runs inside
		// startCompilationProcess, which only logs the exception, so the template fields keep
		// their previous values. A mode with no case below also leaves them unchanged.
		switch (MapperMode.valueOf(mappingMode))
		{
			case RELAXED:
				LOG.debug("--> Config rdfxml transformer... relaxed mode.");
			    rdf2xmlMapperTemplate = RELAXED_MODE_RDF2XML_TEMPLATE;
			    xml2rdfMapperTemplate = RELAXED_MODE_XML2RDF_TEMPLATE;
			    break;
			case STRICT:
				LOG.debug("--> Config rdfxml transformer... strict mode.");
			    rdf2xmlMapperTemplate = STRICT_MODE_RDF2XML_TEMPLATE;
			    xml2rdfMapperTemplate = STRICT_MODE_XML2RDF_TEMPLATE;
			    break;		    
		}
	}

    public Map<Model, Scope> transform(XSDClass xsdclass, Context pCtx) throws Exception 
	{

		checkNonNull(xsdclass);
		checkNonNull(pCtx);
		
        Map<Model, Scope> mapResult = new HashMap<>();
        
		// The id is only the local name of the class's identity URI, so two classes sharing a
		// local name in different namespaces share an id, and the second one is skipped.
		final String id = 
				xsdclass.getIdentity().asURIRef().getLocalName();
		
		// Mappers are generated only once per XSDClass ID.
		if (mappersInfoProperties.containsKey(id))
		{
			// this class was already compiled
    		LOG.debug("Xsd class {} already compiled... ignored.", id);
			// An empty map tells the caller that this call produced no artifacts.
			return mapResult;
		}
    	
		// Any failure below, whether from the resolver, the walk or the rendering, is logged and
		// rethrown as a TransformationException, and the id is then not recorded, so a later call
		// will retry it.
		try 
		{

			// The "CMAP" context entry is expected to map model elements to string arrays; a wrong
			// type fails here with a ClassCastException, which the catch wraps.
			@SuppressWarnings("unchecked")
			Map<Element, String[]> constants =
					(Map<Element, String[]>) pCtx.getEntry("CMAP");

			// One resolver serves both the walk and the templates: the walk stores metadata on it
			// and it is put into the Velocity context as "resolver".
			RdfXmlResolver constantResolver = new RdfXmlResolverImpl(constants);

			VelocityContext veCtx = new VelocityContext();

			//r2x stuff
			URIRef classRtUri = constantResolver.resolveConstant(xsdclass);
			// Package and class names come from the class's runtime URI, not from its XSD name.
			String packageName = URIRefUtils.getJavaClassStylePackageName(classRtUri);
			String className = URIRefUtils.getJavaClassStyleClassName( classRtUri );
			// The root is an XSDClass, so this goes through the recursive walk and returns the
			// filled map.
			Map<URIRef, List<URIRef>> map = transformWsMessage(xsdclass, constantResolver);
		    
		    // These keys are the variable names the templates read; renaming one breaks the
		    // templates.
		    veCtx.put("tns", xsdclass.getXsdNamespace());
		    veCtx.put("rootElement", classRtUri);
			veCtx.put("elements", map);
			veCtx.put("resolver", constantResolver);
			veCtx.put("packageName", packageName);
			veCtx.put("id", id);
			
			// rdf2xml artifact(s)
			String rdf2xmlId = id + "Rdf2Xml";
			// For example, a class whose Java-style name is Order yields the artifacts
			// OrderRdf2Xml and OrderXml2Rdf.
			String rdf2xmlName = className + "Rdf2Xml";
			// The same context is reused for both renders, so className must be overwritten just
			// before each createPsm call.
			veCtx.put("className", rdf2xmlName);

			PsmImpl rdf2xmlPsm =
					createPsm(veCtx, rdf2xmlMapperTemplate, rdf2xmlId, rdf2xmlName, "java");
			rdf2xmlPsm.setType(RDFXML_PSM_TYPE_RDF_XML);
			// For example, package "com.acme.msg" gives "rdfxml/src/com/acme/msg" with a '/'
			// separator.
			String relativeRdfPath =
					RDFXML_PSM_SOURCE_DIR + File.separator + packageName.replace(".", File.separator);
			rdf2xmlPsm.setRelativePath(new String[] {relativeRdfPath});
			rdf2xmlPsm.setFilename(rdf2xmlName);
			
			mapResult.put(rdf2xmlPsm, Scope.FINAL);

			// xml2rdf artifact(s)
			String xml2rdfId = id + "Xml2Rdf";
			String xml2rdfName = className + "Xml2Rdf";
			veCtx.put("className", xml2rdfName);
			
			PsmImpl xml2rdfPsm =
					createPsm(veCtx, xml2rdfMapperTemplate, xml2rdfId, xml2rdfName, "java");
			xml2rdfPsm.setType(RDFXML_PSM_TYPE_XML_RDF);
			String relativeXmlPath =
					RDFXML_PSM_SOURCE_DIR + File.separator + packageName.replace(".", File.separator);
			xml2rdfPsm.setRelativePath(new String[] {relativeXmlPath});
			xml2rdfPsm.setFilename(xml2rdfName);
			
			mapResult.put(xml2rdfPsm, Scope.FINAL);
			
			// The id is recorded only after both artifacts were built, which makes repeated calls
			// for this class return an empty map.
			mappersInfoProperties.put(id, classRtUri.getURI());
			
		}
		catch (Exception e)
		{
			LOG.error(e.getMessage(), e);
			throw new TransformationException(e);
		}
    
		return mapResult;

	}

    @Override
	public Map<Model, Scope> execute(Pim pPim, Context pCtx) 
	        throws TransformationException, BuildException
	{
		// Generation happens only through transform, so this entry point yields no artifacts.
		return new HashMap<Model, Scope>();
	}

	/**
	 * Walks depth-first from parent, storing its metadata on the resolver and appending each son's
	 * constant to the parent's list in map. The map doubles as the visited set, so elements
	 * already present are not expanded again.
	 */
	@SuppressWarnings("unchecked")
	private Map<URIRef, List<URIRef>> transformWsMessageAux
			(ModelElement parent, List<ModelElement> sons, Map<URIRef, List<URIRef>> map, RdfXmlResolver resolver)
			throws RdfXmlResolverException, TransformationException
	{
		
		Object o = parent;
		
		// In some cases class root is declared as an ImportedClass
		if (o instanceof ImportedClass)
		{
			// Metadata is taken from the referenced class, not from the import wrapper.
			o = ((ImportedClass) o).getReferencedClass();
		}

		final URIRef parentConstant = resolver.resolveConstant(o);
			
		if (o instanceof XSDTypedElement)
		{
			XSDTypesEnum xsdtype = getXSDType((ModelElement) o);
			// The type is stored on each visit, even one that then stops at the visited check
			// below.
			if (xsdtype != null)
			{
				resolver.setXSDType(parentConstant, xsdtype);
			}
			else
			{
				// Some basic XSDElement will have no typing constraint
				if (o instanceof XSDClass)
				{
					XSDClass aux = (XSDClass) o;
					// Warns only when the ordered flag is present and false; a missing flag or
					// true produces no warning.
					if (aux.hasIsOrderedClass() && ! aux.getIsOrderedClass())
					{
						LOG.warn("No xsd type found for {}", ((ModelElement) o).getOneName());
					}
				}
				else
				{
					if (o instanceof Property)
					{
						XSDClass aux = (XSDClass) ((Property) o).getDomain();
						if (aux.hasIsOrderedClass() && ! aux.getIsOrderedClass())
						{
							LOG.warn("No xsd type found for {}", ((ModelElement) o).getOneName());
						}
					}
				}
			}
		}
		
		// An element already in the map is not expanded again, which ends the recursion on shared
		// types and on cycles.
		if (map.containsKey(parentConstant))
		{
			return map;
		}
		
		// The entry is added before the sons are walked, so a path that leads back to this parent
		// stops at the check above.
		map.put(parentConstant, new LinkedList<>());

		resolver.setXML(parentConstant, getXMLURIRef((ModelElement) o));
		
		boolean isNillable = getIsNillable( (ModelElement) o);

		// Only a true nillable flag is recorded; false is left unset.
		if (isNillable)
		{
			resolver.setIsNillable(parentConstant, isNillable);
		}
		
		if (o instanceof XSDClass)
		{
			// Only classes get an indicator; see getIndicator for how it is chosen.
			Indicator ind = getIndicator((XSDClass) o);
			resolver.setIndicator(parentConstant, ind);
		}

		for (ModelElement son : sons)
		{
			final ModelElement current = son;

			URIRef currentConstant = resolver.resolveConstant(current);			
			if (current instanceof Property) {
				// For example, a property with only a min of 1 gets Cardinality(1, 1), and one
				// with neither value gets (0, 1).
				int min = ((Property)current).hasMinMultiplicity() ? ((Property)current).getMinMultiplicity().intValue() : DEFAULT_MIN_CARDINALITY;
				int max = ((Property)current).hasMaxMultiplicity() ? ((Property)current).getMaxMultiplicity().intValue() : DEFAULT_MAX_CARDINALITY;
				resolver.setCardinality(currentConstant, new Cardinality(min, max));
			}
			if (current instanceof ObjectProperty)
			{

				Range range = ((ObjectProperty) current).getRange();
				URIRef rangeConstant = resolver.resolveConstant(range);
				resolver.setOpRange(currentConstant, rangeConstant);
				// For an ordered range class, its first property is taken as the position and its
				// second as the element; with fewer than two properties no order data is stored.
				if ((range instanceof XSDClass) && ((XSDClass) range).hasIsOrderedClass() && ((XSDClass) range).getIsOrderedClass())
				{
					XSDClass orderClass = (XSDClass) range;
					URIRef positionCte = resolver.resolveConstant(orderClass.getProperties().get(0));
					if (orderClass.getProperties().size() > 1) //TODO MAL HECHO, EN REALIDAD NO SON ORDERED: Hay un caso en el que la XSDClass solo tiene la propiedad order y se supone que hay al menos 2
					{
						URIRef elementCte = resolver.resolveConstant(orderClass.getProperties().get(1));
						resolver.setOrderPosition(currentConstant, positionCte);
						resolver.setOrderElement(currentConstant, elementCte);
					}
				}
				
				//looks like a normal element, keep it
				if (range instanceof ModelElement)
				{
					// The range class is walked as a parent in its own right, so it gets its own
					// map entry listing its properties.
					transformWsMessageAux((ModelElement) range, (List<ModelElement>) getSons((ModelElement) range), map, resolver);
				}
				
			}
			else if (current instanceof DatatypeProperty)
			{
				
				Range range = ((DatatypeProperty) current).getRange();
				if (range instanceof Datatype)
				{
					// Extended datatypes resolve to their basic base type; any other datatype
					// stores null.
					resolver.setLiteralType(
								currentConstant, getRuntimeURI4Datatype((Datatype) range));
				}
				
				if (current instanceof XSDDatatypeProperty)
				{
					XSDDatatypeProperty xsddtp = (XSDDatatypeProperty) current;
					// Only a true attribute flag is recorded.
					if (xsddtp.hasAttribute() && xsddtp.getAttribute())
					{
						resolver.setIsAttribute(currentConstant, true);
					}
				}
				
			}
			
			map.get(parentConstant).add(currentConstant);
			
			// For a leaf property P, getSons returns [P], so this call puts P's constant in the
			// map with itself as its only child, and the next nested call stops at the visited
			// check.
			transformWsMessageAux(current,
					(List<ModelElement>) getSons(current), map, resolver);
			
		}

		return map;
	}
	
	private XSDTypesEnum getXSDType(ModelElement me)
	{
		if (me instanceof XSDTypedElement)
		{
			// Elements that are not typed yield null, which the caller treats as "no XSD type".
			return ((XSDTypedElement) me).getOneXsdType();
		}
		return null;
	}

	private Indicator getIndicator(XSDClass current) 
	{
		// For example, a nillable class named PaymentChoice gives CHOICE, and a name containing
		// both tags also gives CHOICE because that test comes first. A class that is not nillable
		// always gives SEQUENCE.
		if (current.hasNillable() && current.getNillable() 
				&& current.getOneName().contains(DEFAULT_CHOICE_TAG))
		{
			return Indicator.CHOICE;
		}
		else if (current.hasNillable() && current.getNillable() 
				&& current.getOneName().contains(DEFAULT_ALL_TAG))
		{
			return Indicator.ALL;
		}
		else
		{
			return Indicator.SEQUENCE;
		}
	}	
	
	private URIRef getRuntimeURI4Datatype(Datatype datatype)
	{
		// Follows the base chain of extended datatypes down to the first basic one and uses its
		// xsd type as the URI; any other datatype gives null.
		if (datatype instanceof BasicDatatype)
		{
			return new URIRef(((BasicDatatype) datatype).getXsdType());
		}
		else if (datatype instanceof ExtendedDatatype)
		{
			return getRuntimeURI4Datatype(((ExtendedDatatype) datatype).getBase());
		}
		else
		{
			return null;
		}
	}

	private URIRef getXMLURIRef(final ModelElement melement) 
			throws TransformationException
	{
		String ns = getXMLNS(melement);
		String name = getXMLName(melement);
		// Combines the XML namespace and local name that the templates use for the element's tag.
		return new URIRef(ns, name);
	}

	private String getXMLName(ModelElement melement) throws TransformationException
	{
		// Uses the XSD name for XSD elements and imported classes, and the model name for anything
		// else; a null or empty result throws.
		String name = null;
		if (melement instanceof XSDElement)
		{
			name = ((XSDElement) melement).getXsdName();
		}
		else if (melement instanceof ImportedClass)
		{
			name = ((XSDClass) ((ImportedClass) melement).getReferencedClass()).getXsdName();
		}
		else
		{
			name = melement.getOneName();
		}
		if ((name == null) || name.isEmpty())
		{
			throw new TransformationException(
					"Element without name " + melement.getIdentity().asURIRef().toString());
		}
		return name;
	}

	private String getXMLNS(final ModelElement melement)
	
	{
		
		Object o = melement;
		String ns = null;
		
		// In some cases class root is declared as an ImportedClass
		if (o instanceof ImportedClass)
		{
			o = (XSDClass) ((ImportedClass) o).getReferencedClass();
		}
		
		// Non-XSD elements get a fixed default namespace.
		ns = (o instanceof XSDElement) ? ((XSDElement) o).getXsdNamespace() : "http://resource.vendor.example#";

		if ((ns == null) || ns.isEmpty())
		{
			// A missing namespace is logged, and the null or empty value is still returned.
			LOG.error("XSD element {} has no namespace", ((ModelElement) o).getOneName());
		}
		return ns;
		
	}

	/**
	 * Tells whether the element is an XSDClass or XSDObjectProperty marked as nillable
	 */
	private boolean getIsNillable(ModelElement element)
	{
		if (element instanceof XSDClass)
		{
			// True only when the nillable flag is present and set; other element kinds are never
			// nillable.
			return ((XSDClass) element).hasNillable() && ((XSDClass) element).getNillable();
		}
		else if (element instanceof XSDObjectProperty)
		{
			return ((XSDObjectProperty) element).hasNillable() && ((XSDObjectProperty) element).getNillable();
		}
		return false;
	}
	
	@SuppressWarnings("unchecked")
	private Map<URIRef, List<URIRef>> transformWsMessage
			(Range msgRoot, RdfXmlResolver resolver) throws RdfXmlResolverException, TransformationException
	{
		
		// Only XSDClass roots are walked; Datatype roots are logged and, like any other root,
		// return null.
		checkNonNull(msgRoot);
		checkNonNull(resolver);
		
		HashMap<URIRef, List<URIRef>> result = new HashMap<>();

		if (msgRoot instanceof XSDClass)
		{
		
			return transformWsMessageAux((ModelElement) msgRoot,
					(List<ModelElement>) getSons((ModelElement) msgRoot), result, resolver);
			
		}

		else if (msgRoot instanceof Datatype)
		{
			
			//simple type messages are not mapped
			LOG.warn("Tranformando ed {}", msgRoot.getIdentity().asURIRef().getURI());
		}
		
		return null;
		
	}


	private List<? extends ModelElement> getSons(ModelElement melement)
	{
		// Imported classes are unwrapped first, so their sons are the referenced class's
		// properties.
		Object o = melement;
	
		if (o instanceof ImportedClass)
		{
			o = ((ImportedClass) o).getReferencedClass();
		}
	
		if (o instanceof XSDClass)
		{
			return ((com.fenterix.model2.beans.Class)o).getProperties().getElements();
		}
		else if (o instanceof XSDObjectProperty)
		{
			Range range =
					((ObjectProperty) o).getRange();
		
			if (range instanceof ModelElement)
			{
				// An XSD object property's sons are those of its range, which unwraps imports or
				// recurses as needed.
				return getSons((ModelElement) range);
			}
			else
			{
				return Collections.emptyList();
			}
		}
		else 
		{
			//leaf node (i.e. XSDDatatypeProperty)
			return Collections.singletonList( (ModelElement) o);
		}
	}

	@Override
	public String getID() {
		return TRANSFORMER_ID;
	}

	@Override
	public Collection<String> getSupportedTypes() 
	{
		List<String> types = new ArrayList<>();
		// Only generated models are accepted; supports below makes the same check by string
		// equality.
		types.add(FormatEnum.GENERATED_MODEL.toString());
		return types;
	}

	@Override
	public boolean supports(String pFormat) 
	{
		return pFormat.equals(FormatEnum.GENERATED_MODEL.toString());
	}
	
    // event management

    @Override
    public boolean onEvent(CompEvent pEvent) 
    {

		// On START the superclass handles the event before this transformer's setup; on END this
		// transformer's teardown runs first, so the project is already null when the superclass
		// handles END. The method always returns false.
		switch (pEvent.getType()) 
		{
	
			case START:
		
				super.onEvent(pEvent);
		
				startCompilationProcess(pEvent.getContext());
		
				break;
		
			case END:
				
				endCompilationProcess();
				super.onEvent(pEvent);
				
				break;
				
			default: break;
		    
		}

		return false;
		
	}
	
	/**
	 * Failures are logged and not rethrown, and the project is set to null only when teardown
	 * succeeds.
	 */
	protected void endCompilationProcess() {
		try
		{
			if (isDependent()) {
				endDependentTransformer();
			} else {
				endIndependentTransformer();
			}		
			project = null;
		}
		catch (Exception e)
		{
			LOG.error("Error ending {} compilation", TRANSFORMER_ID, e);
		}
	}


	private void endIndependentTransformer() throws TransformationException
	{

		// No jar is created when no class was generated, and the registry is then dropped, so a
		// new START is needed before transform runs again.
		if (! mappersInfoProperties.isEmpty()) {
			createJarFile(TRANSFORMER_ID, mappersInfoProperties);
		}

		mappersInfoProperties = null;
		
	}

	private void endDependentTransformer() 
	{
		// Clears the shared templates, so a later render needs a new START to configure them.
		xml2rdfMapperTemplate = null;
		rdf2xmlMapperTemplate = null;
	}
	
	protected void startCompilationProcess(Context context) {
		try {
			// The project is read from the context's "project" entry before config needs it;
			// failures here, such as an unknown mapping mode, are only logged.
			project = (Project) context.getEntry("project");
			if (isDependent()) {
				startDependentTransformer();
			} else {
				startIndependentTransformer();
			}
		} catch (Exception e) {
			LOG.error(e.getMessage(), e);
		}

	}
	

	private void startIndependentTransformer()
	{

		// A fresh registry per compilation means ids from an earlier run are not skipped.
		mappersInfoProperties = new Properties();
		
	}	

	private void startDependentTransformer()
	{
		// Only dependent instances choose templates from the project's mapping mode.
		config();
	}



}
