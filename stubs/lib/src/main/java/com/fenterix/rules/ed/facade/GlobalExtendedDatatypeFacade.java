// Stand-in for the extended datatype metamodel's facade: the declared datatypes of a document, their basic datatype and own constraints.
package com.fenterix.rules.ed.facade;

import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.Document;
import com.fenterix.rules.ed.beans.BasicDatatypeEnum;
import com.fenterix.rules.ed.beans.Datatype;
import com.fenterix.rules.ed.beans.DeclaredExtendedDatatype;
import com.fenterix.rules.ed.beans.ExtendedDatatype;
import com.fenterix.rules.ed.beans.ValidationConstraint;
import com.fenterix.rules.ed.beans.helper.R2bHelper;
import com.fenterix.service.ServiceManager;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.elements.URIRef;

import java.util.Set;

public final class GlobalExtendedDatatypeFacade {

	private GlobalExtendedDatatypeFacade() {
	}

	/** The datatypes declared in the document, read through the host's ProjectManager. */
	public static Set<DeclaredExtendedDatatype> getAllDeclaredExtendedDatatypeFromDoc(Document pDoc) throws Exception {
		ProjectManager pm = ServiceManager.INSTANCE.getService(ProjectManager.class);
		return pm.getRdfDocument(pDoc, true, true, false).getBeansByType(R2bHelper.C_ED_DECLARED_EXTENDED_DATATYPE);
	}

	/** The local name ("string", "decimal" ...) of the basic datatype that the chain of bases ends in. */
	public static String getBasicDatatypeName(DeclaredExtendedDatatype pEd) {
		Datatype base = pEd.getBase();
		while (base instanceof ExtendedDatatype) {
			base = ((ExtendedDatatype) base).getBase();
		}
		return base.getIdentity().asURIRef().getLocalName();
	}

	/** The basic datatype that the chain of bases ends in. */
	public static BasicDatatypeEnum getPrimitiveBase(Datatype pDatatype) {
		Datatype base = pDatatype;
		while (base instanceof ExtendedDatatype) {
			base = ((ExtendedDatatype) base).getBase();
		}
		return (BasicDatatypeEnum) base;
	}

	/** The XML Schema datatype of the basic datatype (xsd:string for those DT does not hold, such as a clob). */
	public static DT getPrimitiveDT(Datatype pDatatype) {
		DT dt = DT.getDTFor(new URIRef(getPrimitiveBase(pDatatype).getXsdType()));
		return dt == null ? DT.XSD_STRING : dt;
	}

	/** The constraint of type pType of the datatype or, if it has none, of its nearest base that has one; or null. */
	public static ValidationConstraint getConstraint(ExtendedDatatype pEd, URIRef pType) {
		for (Datatype dt = pEd; dt instanceof ExtendedDatatype; dt = ((ExtendedDatatype) dt).getBase()) {
			ValidationConstraint constraint = getDirectConstraint((ExtendedDatatype) dt, pType);
			if (constraint != null) {
				return constraint;
			}
		}
		return null;
	}

	/** The datatype's own constraint of type pType (not one of its bases'), or null. */
	public static ValidationConstraint getDirectConstraint(ExtendedDatatype pEd, URIRef pType) {
		for (ValidationConstraint constraint : pEd.getValidationConstraint()) {
			if (constraint.getAssociatedTypes().contains(pType)) {
				return constraint;
			}
		}
		return null;
	}
}
