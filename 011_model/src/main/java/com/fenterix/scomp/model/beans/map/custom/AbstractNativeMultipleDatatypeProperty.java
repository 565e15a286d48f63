/*
 * Maps a datatype property that can hold several values per domain instance onto its own
 * two-column table, and emits the SQL to create or alter that table. When the property is
 * persistent, generateFromOWLSchema builds the table bean with a domain column and a range column,
 * and the range column is also this property's column. obtainDDL relies on that table. It names
 * the table and both columns, then looks the property up in the previous mapping by design URI and
 * domain URI. From that result it chooses to alter the old table, create a table and migrate a
 * former simple property, or create a fresh table.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.beans.DatatypeProperty;
import com.fenterix.scomp.model.ComponentProvider;
import com.fenterix.scomp.model.MapUtils;
import com.fenterix.scomp.model.SqlSentence;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.MultipleDatatypeTable;
import com.fenterix.scomp.model.beans.map.impl.NativeClass;
import com.fenterix.scomp.model.beans.map.impl.NativeMultipleDatatypeProperty;
import com.fenterix.scomp.model.beans.map.impl.NativeProperty;
import com.fenterix.scomp.model.beans.map.impl.NativeSimpleDatatypeProperty;
import com.fenterix.scomp.model.beans.map.impl.NativeTable;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractNativeMultipleDatatypeProperty extends AbstractDatatypeProperty
		implements
			NativeMultipleDatatypeProperty  {

	private static final Logger LOG = LoggerFactory.getLogger(AbstractNativeMultipleDatatypeProperty.class);
		
	/**
	 * Fixed SQL names for the two columns. obtainDDL applies them on every call, whatever table
	 * name is generated.
	 */
	private static final String DOMAIN_NAME = "DOMAIN";
	private static final String RANGE_NAME = "RANGE";

	protected AbstractNativeMultipleDatatypeProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	protected AbstractNativeMultipleDatatypeProperty(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	/**
	 * 
	 * @param modelProp DatatypeProperty
	 * @param pDomain com.fenterix.scomp.model.beans.map.impl.Class
	 * @throws Exception
	 */
	public void generateFromOWLSchema(DatatypeProperty modelProp, com.fenterix.scomp.model.beans.map.impl.Class pDomain)
			throws Exception {
		// The persistent check runs after the superclass call. A non-persistent property gets no
		// visibility, table or columns from this method.
		super.generateFromOWLSchema(modelProp, pDomain);
		if (getPersistent()) {
			setVisibility(MapUtils.getVisibility(modelProp));
			// The table comes from the bean space and is kept as an AbstractMultipleDatatypeTable;
			// obtainDDL casts getTable() back to that same type.
			AbstractMultipleDatatypeTable table = (AbstractMultipleDatatypeTable) 
	                 getSpace().newBean(R2bHelper.C_PM_MULTIPLE_DATATYPE_TABLE);
			table.generateFromOWLSchema();
			setTable(table);

			// se generan las columnas que cooresponden a las propiedades
			// right y left de la tabla que conforma esta propiedad
			AbstractColumn colDomain = (AbstractColumn) 
			           getSpace().newBean(R2bHelper.C_PM_COLUMN);
			// Each column is stored twice on the table: in its dedicated slot (domain or range)
			// and in the general column list.
			table.setColDomain(colDomain);
			table.getColumns().add(colDomain);
			AbstractColumn colRange = (AbstractColumn) 
			            getSpace().newBean(R2bHelper.C_PM_COLUMN);
			table.setColRange(colRange);
			table.getColumns().add(colRange);
			// The range column doubles as this property's own column, and addProperty links the
			// column back to the property, so the values live in the range column.
			setColumn(colRange);
			colRange.addProperty(this);
			colRange.generateFromOWLSchema(modelProp);
			// The domain column is always non-unique, while the range column inherits the
			// property's uniqueness; a row per value means one domain id can repeat.
			colDomain.generateAboutColumn();
			colDomain.setUnique(false);
			colRange.setUnique(getUnique());
		}
	}

	/**
	 * Builds the DDL list in order: naming first, then either alter statements or create
	 * statements followed by data-modification statements.
	 */
	public List <SqlSentence> obtainDDL(ComponentProvider dcp)
			throws Exception {
		LOG.debug("obtainDDL \ngetOneUriRef() :  " + this.getDesignUriRef()
				+ " \ndomain.uriRef: " + getDomain().getDesignUriRef());
		List <SqlSentence> cSQL= new LinkedList <SqlSentence> ();
		
        // CRAR SQL PARA CREAR TABLA SI NO HAN DE MODIFICAR EN LA BD
        // GENERA NOMBRE DE TABLA
        final String sqlName = dcp.getDbNamesGenerator()
			.generateMultiplePropertyTableName((AbstractNativeClass) getDomain(),
		this);
		// The table name is set before any statement is generated, so every statement below uses
		// the generated name.
		getTable().setName(sqlName);

		NativeProperty oldProp = null;
		MapUtils oldMapUtils = dcp.getOldMapUtils();
		
		((MultipleDatatypeTable)getTable()).getColDomain().setName(DOMAIN_NAME);
		((MultipleDatatypeTable)getTable()).getColRange().setName(RANGE_NAME);
		
		// With no previous mapping, oldProp stays null and control falls to the "new entity"
		// branch, which only creates the table.
		if (oldMapUtils != null)
			oldProp = (NativeProperty) oldMapUtils
					.getPropertyByDesignUriRef(getDesignUriRef(),
							getDomain().getDesignUriRef());
		// An old property whose visibility differs is treated like a new one, so a fresh table is
		// created instead of altering the old one.
		if (oldProp != null && oldProp.getVisibility().equals(getVisibility())) { // salvaguarda
			if (oldProp instanceof NativeMultipleDatatypeProperty) // sigue siendo multiple
				cSQL.addAll(((AbstractMultipleDatatypeTable)this.getTable()).obtainDDLAlterTable(
											(NativeTable) ((NativeMultipleDatatypeProperty) oldProp)
														.getTable(), dcp));
			else { // ha cambiado de simple a multiple
				// Create statements are added before the modify statements, so when run in list
				// order the table exists before the old simple property is used to modify data.
				cSQL.addAll(((AbstractMultipleDatatypeTable)this.getTable())
							.obtainDLLCreateTable(getVisibility(), dcp, 
								((NativeClass) getDomain())
									.getEnumerated()));
				cSQL.addAll(((AbstractMultipleDatatypeTable)this.getTable())
							                    .obtainDLLModifyDataTable(
						   (NativeSimpleDatatypeProperty) oldProp, dcp));
			}
		} else { // entidad nueva
			cSQL.addAll(((AbstractMultipleDatatypeTable)this.getTable())
						.obtainDLLCreateTable(getVisibility(), dcp, 
								((NativeClass) getDomain())
							.getEnumerated()));
		}
		
		return cSQL;
	}

	/**
	 * Fixed type label, independent of the concrete subclass.
	 */
	public String getPropertyType() {
		return "NativeMultipleDatatypeProperty";
	}
	
	/**
	 * true si las dos propiedades tienen el mismo dominio, tabla, rango,
	 * unicidad, uri y visibilidad
	 * 
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false;

		if (!(o instanceof AbstractNativeMultipleDatatypeProperty))
			return false;

		AbstractNativeMultipleDatatypeProperty c = 
			(AbstractNativeMultipleDatatypeProperty) o;
		// Tables are compared by name through getOneName, not by identity, so two separate table
		// beans with the same name count as equal.
		return (this.getDomain().equals(c.getDomain())
				&& this.getTable().getOneName().equals(c.getTable().getOneName())
				&& this.getDatatypeRange().equals(c.getDatatypeRange())
				&& this.getUnique().equals(c.getUnique())
				&& this.getDesignUriRef().equals(c.getDesignUriRef()) && this
				.getVisibility().equals(c.getVisibility()));
	}
}
