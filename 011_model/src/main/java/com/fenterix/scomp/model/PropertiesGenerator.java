/*
 * Builds the mapping-model property beans of a mapping class from the OWL design class it points
 * to. generateFromOWLSchema runs first for each class and creates datatype, enumerated and object
 * properties, the principal side of M:N links and the unique column of one-to-one links.
 * generateFromOWLSchemaPostProcess must run only after every class has had the first pass: it
 * creates the remaining side of each association, links the two sides as inverses and creates
 * missing visibility classes. All new beans are created in the RdfBeanSpace of the class they
 * belong to.
 */
package com.fenterix.scomp.model;

import com.fenterix.model2.beans.DatatypeProperty;
import com.fenterix.model2.beans.LegacyEnumeratedObjectProperty;
import com.fenterix.model2.beans.LegacyObjectProperty;
import com.fenterix.model2.beans.ObjectProperty;
import com.fenterix.model2.beans.custom.AbstractDatatypeProperty;
import com.fenterix.model2.beans.custom.AbstractObjectProperty;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.scomp.model.beans.map.custom.AbstractClass;
import com.fenterix.scomp.model.beans.map.custom.AbstractLegacyDatatypeProperty;
import com.fenterix.scomp.model.beans.map.custom.AbstractLegacyEnumeratedObjectProperty;
import com.fenterix.scomp.model.beans.map.custom.AbstractLegacyObjectPropertyInverseFunctional;
import com.fenterix.scomp.model.beans.map.custom.AbstractMNTable;
import com.fenterix.scomp.model.beans.map.custom.AbstractNativeClass;
import com.fenterix.scomp.model.beans.map.custom.AbstractNativeMultipleDatatypeProperty;
import com.fenterix.scomp.model.beans.map.custom.AbstractNativeObjectPropertyInverseFunctional;
import com.fenterix.scomp.model.beans.map.custom.AbstractNativeObjectPropertyMN;
import com.fenterix.scomp.model.beans.map.custom.AbstractNativeSimpleDatatypeProperty;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.Column;
import com.fenterix.scomp.model.beans.map.impl.ColumnTypeEnum;
import com.fenterix.scomp.model.beans.map.impl.IndividualDescriptionProperty;
import com.fenterix.scomp.model.beans.map.impl.IndividualIdProperty;
import com.fenterix.scomp.model.beans.map.impl.IndividualNameProperty;
import com.fenterix.scomp.model.beans.map.impl.NativeClass;
import com.fenterix.scomp.model.beans.map.impl.NativeObjectPropertyMN;
import com.fenterix.scomp.model.beans.map.impl.NativeProperty;
import com.fenterix.scomp.model.beans.map.impl.NativeSimpleDatatypeProperty;
import com.fenterix.scomp.model.beans.map.impl.NativeSimpleObjectProperty;
import com.fenterix.scomp.model.beans.map.impl.VisibilityEnum;
import com.fenterix.service.ServiceManager;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clase utilitaria que posee métodos para la generación de MappingModel(s) 
 * a partir de los diseños OWL 
 */
public class PropertiesGenerator {
	
	private static final Logger LOG = LoggerFactory.getLogger(PropertiesGenerator.class);	 
	/**
	 * Resolved once when the class loads; used to fetch the OWL design bean that matches a mapping
	 * class's design URI.
	 */
	private static final GlobalModelFacade GMF = (GlobalModelFacade)ServiceManager.INSTANCE.getService(GlobalModelFacade.class);
	
	@SuppressWarnings("unchecked")
	public static void generateFromOWLSchema(AbstractClass domain, ComponentProvider cp)
			throws Exception {
		RdfBeanSpace space = domain.getSpace();
		// The design class's property lists drive every loop below.
		com.fenterix.model2.beans.custom.AbstractClass owlClass = (com.fenterix.model2.beans.custom.AbstractClass) GMF.getBean(domain.getDesignUriRef()); 
		// Native or legacy decides which bean type each property gets.
		boolean isNative = domain instanceof NativeClass;

		//generar datatypes
		for (Iterator<DatatypeProperty> dtIterator = owlClass.getAllDatatypeProperties().iterator(); dtIterator.hasNext();)
		{
			DatatypeProperty p = dtIterator.next();		
			// A property is skipped only when it carries a persistent flag set to false; a
			// property with no flag counts as persistent.
			if(p.hasPersistent() && !p.getPersistent()) 
				continue;			
			com.fenterix.scomp.model.beans.map.impl.Property prop;
			if(isNative)
			{
				// Native classes get a simple or a multiple datatype property depending on
				// multiplicity; legacy classes always get a legacy datatype property, whatever the
				// multiplicity.
				if(!((AbstractDatatypeProperty)p).isMultiple())
				{
					prop = (com.fenterix.scomp.model.beans.map.impl.Property) space.newBean(R2bHelper.C_PM_NATIVE_SIMPLE_DATATYPE_PROPERTY);
					((AbstractNativeSimpleDatatypeProperty)prop).generateFromOWLSchema(p, domain);				
				}
				else
				{
					prop = (com.fenterix.scomp.model.beans.map.impl.Property) space.newBean(R2bHelper.C_PM_NATIVE_MULTIPLE_DATATYPE_PROPERTY);
					((AbstractNativeMultipleDatatypeProperty)prop).generateFromOWLSchema(p, domain);
				}
			}
			else
			{
				prop = (com.fenterix.scomp.model.beans.map.impl.Property) space.newBean(R2bHelper.C_PM_LEGACY_DATATYPE_PROPERTY);
				((AbstractLegacyDatatypeProperty) prop).generateFromOWLSchema(p, domain);
			}
			
			domain.addProperty(prop, owlClass);
		}

		//generar enumerated
		for (Iterator<LegacyEnumeratedObjectProperty> enumIterator = owlClass.getAllConcreteProperties(LegacyEnumeratedObjectProperty.class).iterator(); enumIterator.hasNext();)
		{
			// This loop does not check the persistent flag, so every enumerated property is
			// generated.
			LegacyEnumeratedObjectProperty p = enumIterator.next();
			com.fenterix.scomp.model.beans.map.impl.Property prop = (com.fenterix.scomp.model.beans.map.impl.Property) space.newBean(R2bHelper.C_PM_LEGACY_ENUMERATED_OBJECT_PROPERTY);
			((AbstractLegacyEnumeratedObjectProperty) prop).generateFromOWLSchema(p, domain, cp);
			domain.addProperty(prop, owlClass);
		}

		//generar objects (simples y listas)
		for (Iterator<ObjectProperty> objIterator = owlClass.getAllObjectProperties().iterator(); objIterator.hasNext();)
		{
			ObjectProperty p = objIterator.next();
			if(p.hasPersistent() && !p.getPersistent()) 
				continue;			
			// With no association, isInvMultiple stays true, so a single-valued property gets a
			// simple op with no unique column and a multi-valued one becomes M:N.
			boolean isMultiple = isMultiple(p), isInvMultiple = true;
			boolean isInvNormalEnumSimpleSimple = false;
			if(p.hasAssociation())
			{
				ObjectProperty invProp = ((AbstractObjectProperty)p).getInverseOf();
				isInvMultiple = isMultiple(invProp);
				// True when the inverse is single-valued on both sides and goes from a
				// non-enumerated domain to an enumerated range.
				isInvNormalEnumSimpleSimple = !invProp.getDomain().getEnumerated() && ((com.fenterix.model2.beans.Class) invProp.getRange()).getEnumerated() && !isMultiple && !isInvMultiple;
			}
			// The same test applied to p itself.
			boolean isNormalEnumSimpleSimple = !p.getDomain().getEnumerated() && ((com.fenterix.model2.beans.Class) p.getRange()).getEnumerated() && !isMultiple && !isInvMultiple;
			// Only one side of an association is generated in this pass: the op1 side. The
			// exception is a normal-to-enumerated single-single p, which is generated whichever
			// side it is. An association is skipped here when its inverse is such a link. The
			// other side is left to the post-process pass.
			if(p.hasAssociation() && !isNormalEnumSimpleSimple)
			{
				//ya proceso esto del otro lado
				if(!p.getOneAssociation().getOp1().equals(p) || isInvNormalEnumSimpleSimple)
				continue;
			}
			String rangeUri = p.getRange().getIdentity().asURIRef().getURI();
			// Single-valued gives a simple op. Multi-valued with a single-valued inverse gives an
			// inverse-functional op. Multi-valued on both sides gives an M:N op for native classes
			// and an exception for legacy ones.
			if(!isMultiple)
			{
				com.fenterix.scomp.model.beans.map.impl.Property prop = createSimpleOp(p, domain, rangeUri, cp);				
				domain.addProperty(prop, owlClass);
				// When both sides are single-valued in a native class, the foreign-key column is
				// made unique, which makes the link one-to-one.
				if(!isInvMultiple && isNative  &&  (!p.hasPersistent() || p.getPersistent()))
					((NativeSimpleObjectProperty)prop).getColumn().setUnique(true);
			}
			else if(!isInvMultiple)
			{
				com.fenterix.scomp.model.beans.map.impl.Property prop = createInverseFunctionalOp(p, domain, rangeUri, isMultiple, cp);
				domain.addProperty(prop, owlClass);
			}
			else if(isNative)
			{
				// This side is the principal one of the M:N link and owns the join table.
				com.fenterix.scomp.model.beans.map.impl.Property prop = (com.fenterix.scomp.model.beans.map.impl.Property) space.newBean(R2bHelper.C_PM_NATIVE_OBJECT_PROPERTY_MN);
				((AbstractNativeObjectPropertyMN) prop).setPrincipalProperty(true);
				AbstractMNTable table = null;
				// A join table is made only when the class is persistent and the property is not
				// flagged non-persistent.
				boolean persistent = domain.getPersistent() && (!p.hasPersistent() || p.getPersistent());
				if(persistent)
				{
					table = (AbstractMNTable) space.newBean(R2bHelper.C_PM_MN_TABLE);
					table.generateFromOWLSchema();
					((NativeObjectPropertyMN) prop).setTable(table);
				}
				((AbstractNativeObjectPropertyMN) prop).generateFromOWLSchema(p, domain, rangeUri, persistent, cp);
				domain.addProperty(prop, owlClass);
				// A persistent M:N property with no declared inverse gets a non-principal inverse
				// on the range class. That inverse shares the same table. The range's mapping
				// class must already be known to the ComponentProvider's map utils.
				if(!p.hasAssociation() && prop.getPersistent())//si esta persistente y no tiene inversa crea una
				{
					LOG.debug("op multiple sin inversa {}", p.getIdentity().asURIRef().getURI());
					AbstractNativeObjectPropertyMN invProp = (AbstractNativeObjectPropertyMN) space.newBean(R2bHelper.C_PM_NATIVE_OBJECT_PROPERTY_MN);
					invProp.setPrincipalProperty(false);
					if(!p.hasPersistent() || p.getPersistent())
						invProp.setTable(table);
					AbstractClass invDomain = (AbstractClass) cp.getNewMapUtils().getClassByDesignUriRef(rangeUri);
					// No OWL property backs the synthesized inverse, so null is passed and this
					// class's design URI serves as its range.
					invProp.generateFromOWLSchema(null, invDomain, domain.getDesignUriRef(), persistent, cp);
					if(!p.hasPersistent() || p.getPersistent())
					{
						// Each side's domain column is set to the other side's range column, so
						// both properties refer to the same two join-table columns.
						invProp.setColDomain(((NativeObjectPropertyMN)prop).getColRange());
						((NativeObjectPropertyMN)prop).setColDomain(invProp.getColRange());
					}
					((AbstractNativeObjectPropertyMN) prop).setInverseOf(invProp);
					invProp.setInverseOf((AbstractNativeObjectPropertyMN) prop);
					invProp.setVisibility(((NativeProperty)prop).getVisibility());
					// The inverse is added to the range class but with this class's OWL design
					// class.
					invDomain.addProperty(invProp, owlClass);
				}
			}
			else
			{
				throw new Exception("asociaciones MN legacy no permitidas");
			}
		}
		//crear individual props
		if(domain instanceof NativeClass && ((NativeClass)domain).hasEnumerated() && ((NativeClass) domain).getEnumerated())
		{
			AbstractNativeClass nc = (AbstractNativeClass) domain;
			// Enumerated native classes get three persistent string columns holding each
			// individual's id, name and description, with lengths 40, 150 and 250. Each property
			// is also stored on the class.
			IndividualIdProperty idProp = (IndividualIdProperty) addIndividualProperty(R2bHelper.C_PM_INDIVIDUAL_ID_PROPERTY, "_INDIV_ID", "INDIVIDUAL_ID", 40, (NativeClass) domain, owlClass);
			((NativeClass)domain).setIndividualIdProperty(idProp);
			IndividualNameProperty nameProp = (IndividualNameProperty) addIndividualProperty(R2bHelper.C_PM_INDIVIDUAL_NAME_PROPERTY, "_INDIV_NAME", "INDIVIDUAL_NAME", 150, (NativeClass) domain, owlClass);
			((NativeClass)domain).setIndividualNameProperty(nameProp);
			IndividualDescriptionProperty descProp = (IndividualDescriptionProperty) addIndividualProperty(R2bHelper.C_PM_INDIVIDUAL_DESCRIPTION_PROPERTY, "_INDIV_DESC", "INDIVIDUAL_DESCRIPTION", 250, (NativeClass) domain, owlClass);
			((NativeClass)domain).setIndividualDescriptionProperty(descProp);
		}
	}
	
	//completa la generacion de las inversas y las cols MN,
	//y establece las clases de visibilidad
	//este método debe correrse cuando todas las clases fueron generadas con el método generateFromOWLSchema anterior
	public static void generateFromOWLSchemaPostProcess(AbstractClass domain, ComponentProvider cp)
			throws Exception {
		com.fenterix.model2.beans.custom.AbstractClass owlClass = (com.fenterix.model2.beans.custom.AbstractClass) GMF.getBean(domain.getDesignUriRef());
		
		//generar objects (simples y listas)
		for (Iterator<ObjectProperty> objIterator = owlClass.getAllObjectProperties().iterator(); objIterator.hasNext();)
		{
			ObjectProperty p = objIterator.next();
			if(p.hasPersistent() && !p.getPersistent()) 
				continue;
			// Associations with no inverse were finished in the first pass, including their
			// synthesized M:N inverses.
			if(!p.hasAssociation())	continue;//los objects sin inverse en MN ya se generaron, pero no simples
			boolean isMultiple = isMultiple(p), isInvMultiple = isMultiple(p.getOneAssociation().getOp1());
			// True when p goes from an enumerated domain to a non-enumerated range and both sides
			// are single-valued.
			boolean isEnumNormalSimpleSimple = p.getDomain().getEnumerated() && !((com.fenterix.model2.beans.Class) p.getRange()).getEnumerated() && !isMultiple && !isInvMultiple;
			boolean isInvEnumNormalSimpleSimple = false;
			ObjectProperty invProp = ((AbstractObjectProperty)p).getInverseOf();
			isInvMultiple = isMultiple(invProp);
			isInvEnumNormalSimpleSimple = invProp.getDomain().getEnumerated() && !((com.fenterix.model2.beans.Class) invProp.getRange()).getEnumerated() && !isMultiple && !isInvMultiple;
			// This is the mirror of the first pass. Only the op2 side is generated, except an
			// enumerated-to-normal single-single p, which is always generated. An association is
			// skipped when its inverse is such a link.
			if(!isEnumNormalSimpleSimple)
			{
				//ya proceso esto del otro lado
				if(!p.getOneAssociation().getOp2().equals(p) || isInvEnumNormalSimpleSimple)
				continue;
			}
			com.fenterix.model2.beans.custom.AbstractClass range = (com.fenterix.model2.beans.custom.AbstractClass) p.getRange();
			String rangeUri = range.getIdentity().asURIRef().getURI();
			subPostProcess(p, invProp, rangeUri, domain, owlClass, cp);
		}
		
		if(domain instanceof NativeClass)
		{
			AbstractNativeClass anc = (AbstractNativeClass)domain;
			// A persistent native class that has neither a public nor a private visibility class
			// gets one created.
			if(anc.getPersistent() && !anc.hasPublicVisibilityClass() && !anc.hasPrivateVisibilityClass())
				anc.createVisibilityClass();
		}
	}
	
	/**
	 * Creates the second side of an association and links it and the existing first-pass side as
	 * inverses of each other.
	 */
	private static void subPostProcess(ObjectProperty p,	ObjectProperty invProp, String rangeUri, AbstractClass domain, com.fenterix.model2.beans.custom.AbstractClass owlClass, ComponentProvider cp)
			throws Exception {
		// Looks up the first-pass mapping of the inverse in the range class. If it is absent,
		// nothing is added.
		com.fenterix.scomp.model.beans.map.impl.ObjectProperty mapOp, mapInvOp = (com.fenterix.scomp.model.beans.map.impl.ObjectProperty) cp.getNewMapUtils().getPropertyByDesignUriRef(invProp.getIdentity().asURIRef().getURI(), rangeUri);		
		if(mapInvOp == null) return;
		boolean isNative = domain instanceof NativeClass;
		// Inverse multiplicity here comes from the association's op1, not from invProp.
		boolean isInvMultiple = isMultiple(p.getOneAssociation().getOp1());
		boolean isMultiple = isMultiple(p);
		// Same shape choice as the first pass. The difference is that a single-valued op created
		// here may face a multi-valued inverse.
		if(!isInvMultiple)//lo que no tiene lista inversa se genera de este lado
		{
			mapOp = createInverseFunctionalOp(p, domain, rangeUri, isMultiple, cp);
		}
		else if(!isMultiple)//simple con inversa multiple
		{
			mapOp = createSimpleOp(p, domain, rangeUri, cp);
		}
		else if(isNative) //lado no principal de la MN, comparte la tabla de la inversa
		{
			mapOp = (com.fenterix.scomp.model.beans.map.impl.ObjectProperty) domain.getSpace().newBean(R2bHelper.C_PM_NATIVE_OBJECT_PROPERTY_MN);
			((AbstractNativeObjectPropertyMN) mapOp).setPrincipalProperty(false);
			// Only the property's own flag decides persistence here; the class's persistent flag
			// is not checked.
			boolean persistent = !p.hasPersistent() || p.getPersistent(); 
			if(persistent)
			{
				((NativeObjectPropertyMN) mapOp).setTable(((NativeObjectPropertyMN)mapInvOp).getTable());
			}
			((AbstractNativeObjectPropertyMN) mapOp).generateFromOWLSchema(p, domain, rangeUri, persistent, cp);
			if(!p.hasPersistent() || p.getPersistent())
			{
				((NativeObjectPropertyMN)mapOp).setColDomain(((NativeObjectPropertyMN)mapInvOp).getColRange());
				((NativeObjectPropertyMN)mapInvOp).setColDomain(((NativeObjectPropertyMN)mapOp).getColRange());
			}
		}
		else
		{
			throw new Exception("asociaciones MN legacy no permitidas");
		}
		
		// The two sides are linked in both directions, so each can navigate to the other.
		domain.addProperty(mapOp, owlClass);
		mapOp.setInverseOf(mapInvOp);
		mapInvOp.setInverseOf(mapOp);
	}

	/**
	 * Picks the native or legacy simple object property type from the class kind and delegates
	 * bean creation to the generic overload.
	 */
	private static com.fenterix.scomp.model.beans.map.impl.ObjectProperty createSimpleOp(ObjectProperty p, com.fenterix.scomp.model.beans.map.impl.Class domain, 
			String range, ComponentProvider cp) throws Exception {
		com.fenterix.scomp.model.beans.map.custom.AbstractObjectProperty prop;
		if(domain instanceof NativeClass)
		{
			prop = createSimpleOp(p, domain, range, R2bHelper.C_PM_NATIVE_SIMPLE_OBJECT_PROPERTY, cp);
		}
		else //legacy 
		{
			prop = createSimpleOp(p, domain, range, R2bHelper.C_PM_LEGACY_SIMPLE_OBJECT_PROPERTY, cp);
		}
		prop.generateFromOWLSchema(p, domain, range, cp);
		return prop;
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends com.fenterix.scomp.model.beans.map.custom.AbstractObjectProperty> 
		T createSimpleOp(ObjectProperty p, com.fenterix.scomp.model.beans.map.impl.Class domain, String range, URIRef opType, 
				ComponentProvider cp) throws Exception{
		// Unchecked cast: the caller must pass an opType whose bean is a T.
		T prop = (T) domain.getSpace().newBean(opType);
		prop.generateFromOWLSchema( p, domain, range, cp);
		return prop;
	}

	/**
	 * Builds an inverse-functional op of the native or legacy kind. The isSimple flag is set
	 * before initialisation: first-pass calls always pass isMultiple true, while post-process
	 * calls may pass false.
	 */
	private static com.fenterix.scomp.model.beans.map.impl.ObjectProperty createInverseFunctionalOp(ObjectProperty p, com.fenterix.scomp.model.beans.map.impl.Class domain,
			String range, boolean isMultiple, ComponentProvider cp) throws Exception{
		if(domain instanceof NativeClass)
		{
			AbstractNativeObjectPropertyInverseFunctional prop = (AbstractNativeObjectPropertyInverseFunctional)
					domain.getSpace().newBean(R2bHelper.C_PM_NATIVE_OBJECT_PROPERTY_INVERSE_FUNCTIONAL);
			prop.setIsSimple(!isMultiple);
			prop.generateFromOWLSchema( p, domain, range, cp);
			return prop;
		}
		else
		{
			AbstractLegacyObjectPropertyInverseFunctional prop = 
				(AbstractLegacyObjectPropertyInverseFunctional)domain.getSpace()
				.newBean(R2bHelper.C_PM_LEGACY_OBJECT_PROPERTY_INVERSE_FUNCTIONAL);
			prop.setIsSimple(!isMultiple);
			// The legacy branch requires p to be a LegacyObjectProperty, otherwise the cast throws
			// ClassCastException.
			prop.generateFromOWLSchema( (LegacyObjectProperty)p, domain, range, cp);
			return prop;
		}
	}

	/**
	 * Multi-valued in the design, or running from an enumerated domain to a non-enumerated range.
	 * For example, a single-valued property from an enumerated class to a normal class still
	 * counts as multiple.
	 */
	private static boolean isMultiple(ObjectProperty p) {
		return ((AbstractObjectProperty)p).isMultiple() || (p.getDomain().getEnumerated() && !((com.fenterix.model2.beans.Class) p.getRange()).getEnumerated());
	}


	/**
	 * Builds one persistent, public, string-typed property for an enumerated native class. It gets
	 * its own non-unique string column of the given length, linked to the property in both
	 * directions.
	 */
	private static NativeSimpleDatatypeProperty addIndividualProperty(URIRef type, String urirefSufix
			, String columnName, int columnLength, NativeClass domain, com.fenterix.model2.beans.custom.AbstractClass owlClass) throws Exception
	{
		NativeSimpleDatatypeProperty indivProp = (NativeSimpleDatatypeProperty) domain.getSpace().newBean(type);
		indivProp.setDomain(domain);
		// The URIs are the class URIs with the suffix appended, for example the class design URI
		// followed by "_INDIV_ID".
		indivProp.setDesignUriRef(domain.getDesignUriRef()+urirefSufix);//el uri tambien se redefine como domainuri + sufijo
		indivProp.setRuntimeUriRef(domain.getRuntimeUriRef()+urirefSufix);//el uri tambien se redefine como domainuri + sufijo
		indivProp.setName(columnName);
		indivProp.setPersistent(true);
		indivProp.setDatatypeRange(XSD.STRING.getURI());//todos string
		indivProp.setVisibility(VisibilityEnum.PUBLIC);//sin calificar, para que quede directo en la clase (al fin y al cabo es de nosotros)
		Column indivColumn = (Column) domain.getSpace().newBean(R2bHelper.C_PM_COLUMN);
		indivProp.setColumn(indivColumn);
		indivColumn.addProperty(indivProp);
		indivColumn.setLength(columnLength);
		indivColumn.setColumnType(ColumnTypeEnum.STRING);
		indivColumn.setUnique(false);
		((AbstractNativeClass)domain).addProperty(indivProp, owlClass);
		return indivProp;
	}	 
}
