/*
 * Maps a many-to-many object property onto a join table shared with its inverse property, and
 * emits the DDL that creates and fills that table. generateFromOWLSchema either takes visibility
 * from a model property or, with no model property, builds a synthetic one from the domain and
 * range; when persistent it adds a range column. obtainDDL names the range column, waits until the
 * domain column is named, picks one table name both sides agree on, and creates the table. Data is
 * migrated when the previous mapping held this property as a simple or inverse-functional
 * property.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.beans.ObjectProperty;
import com.fenterix.scomp.model.ComponentProvider;
import com.fenterix.scomp.model.MapUtils;
import com.fenterix.scomp.model.SqlSentence;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.NativeClass;
import com.fenterix.scomp.model.beans.map.impl.NativeObjectPropertyInverseFunctional;
import com.fenterix.scomp.model.beans.map.impl.NativeObjectPropertyMN;
import com.fenterix.scomp.model.beans.map.impl.NativeProperty;
import com.fenterix.scomp.model.beans.map.impl.NativeSimpleObjectProperty;
import com.fenterix.scomp.model.beans.map.impl.Property;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractNativeObjectPropertyMN extends AbstractObjectProperty
		implements
			NativeObjectPropertyMN {
	private static final Logger LOG = LoggerFactory.getLogger(AbstractNativeObjectPropertyMN.class);

	protected AbstractNativeObjectPropertyMN(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	protected AbstractNativeObjectPropertyMN(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public void generateFromOWLSchema(ObjectProperty modelProp,
								      com.fenterix.scomp.model.beans.map.impl.Class pDomain, 
								      String pRangeUri, 
								      boolean persistent,
								      ComponentProvider cp) throws Exception {
		// The branch below reads getObjectRange(), so it relies on the range already being set
		// after this call.
		super.generateFromOWLSchema( modelProp, pDomain, pRangeUri, cp);

		if(modelProp!=null) {
			setVisibility(MapUtils.getVisibility(modelProp));
		}else {
			// Without a model property, the property is named after its range. For example, a
			// domain URI "X" and range name "Y" give the design URI "X.Y" and the runtime URI
			// "X.Y.fake".
			setDomain(pDomain);
			setName(getObjectRange().getOneName());
			setDesignUriRef(pDomain.getDesignUriRef()+"."+getOneName());
			setRuntimeUriRef(getDesignUriRef()+".fake");
			setPersistent(persistent);
		}
		// se crea la columna que agrupa a los ids de las clases implicadas
		if(persistent) {
			AbstractColumn col = (AbstractColumn) getSpace().newBean(R2bHelper.C_PM_COLUMN);
			
			col.addProperty(this);
			setColumn(col);
			col.generateAboutColumn();
			col.setUnique(false);
			
			getTable().getColumns().add(col);
			
			col.addProperty(this);
			// The one column is both this property's column and the table's range column.
			setColRange(col);
		}
	}
	
	public List <SqlSentence> obtainDDL(ComponentProvider dcp)
			throws Exception {
		List <SqlSentence> cSQL= new LinkedList <SqlSentence> ();
		// the name of the range column
		String colName = dcp.getDbNamesGenerator()
							.generateMNPropertyColumnRangeName((NativeClass)getDomain(), this);
		// The range column is named on every call, even when the method returns early below.
		getColRange().setName(colName);

		// An empty list is returned in that case, so this property yields no DDL until the domain
		// column gets its name elsewhere.
		if (!getColDomain().hasName())  // only once the domain column has been named
			return cSQL;

		String tableName1 = dcp.getDbNamesGenerator()
							.generateMultiplePropertyTableName(
									(AbstractNativeClass)getDomain(), this);

		// The inverse must be a NativeObjectPropertyMN, or the cast fails.
		NativeObjectPropertyMN invProp = (NativeObjectPropertyMN) getInverseOf();
		String tableName2 = dcp.getDbNamesGenerator()
				.generateMultiplePropertyTableName(
						(AbstractNativeClass)invProp.getDomain()
												, invProp);

		// Both sides of the pair keep the lexicographically larger name, so they name the same
		// table. With "A_B" and "B_A", each side chooses "B_A". Equal names give tableName2, the
		// same string.
		if (tableName1.compareTo(tableName2) > 0) {
			getTable().setName(tableName1);
		} else {
			getTable().setName(tableName2);
		}

		NativeProperty oldProp = null;
		MapUtils oldMapUtils = dcp.getOldMapUtils();
		if (oldMapUtils != null)
			oldProp = (NativeProperty) oldMapUtils.getPropertyByDesignUriRef(
					getDesignUriRef(), getDomain().getDesignUriRef());

		// Visibility is compared by reference here. When an old MN property with the same
		// visibility exists, no statements are added and the existing table is left as it is.
		if ((oldProp == null)
				|| !(oldProp instanceof NativeObjectPropertyMN)
				|| !(oldProp.getVisibility() == getVisibility())) {
			// salvaguarda se creale nombre y se  crea la tabla
			cSQL.addAll(((AbstractMNTable) getTable()).obtainDLLCreateTable(
					getVisibility(), dcp, (NativeClass) getDomain(),
					(NativeClass) getObjectRange(), getColDomain(),
					getColRange()));

			// Migration statements follow the create statements, so the target table exists first
			// when the list is run in order.
			cSQL.addAll(obtainDLLModifyDataTable(dcp));
		}

		return cSQL;
	}

	/**
	 * Produces migration DDL from the previous mapping. An old simple object property has its
	 * column moved into the domain and range columns. For an old inverse-functional property, its
	 * inverse is cast to a simple property and migrated instead. Anything else gives an empty
	 * list.
	 */
	private List <SqlSentence> obtainDLLModifyDataTable(ComponentProvider dcp ) throws Exception {
		Property oldProp = null;

		List <SqlSentence> cSQL= new LinkedList <SqlSentence> ();
		MapUtils oldMapUtils = dcp.getOldMapUtils();
		if (oldMapUtils != null)
			oldProp = oldMapUtils.getPropertyByDesignUriRef(
					getDesignUriRef(), getDomain().getDesignUriRef());
		if (oldProp != null 
				&& oldProp instanceof NativeSimpleObjectProperty) {
			// si la propiedad cambio de 0..1 a M2M hemos de migrar los datos de la propiedad en cuestion
			LOG.warn("La propiedad "
					+"\n"+" DesignUriRef: {} \n" +
							" RuntimeUriRef {} \n" 
							+"pasa de simple a multiple", getDesignUriRef(), getRuntimeUriRef()); 
			LOG.warn("La propiedad " +getDesignUriRef()
									 				+" pasa de simple a multiple");
			
			
			String tableSourceName = dcp.getOldMapUtils().getTable(
					(NativeSimpleObjectProperty) oldProp).getOneName();
			cSQL = ((AbstractMNTable) getTable())
						.obtainDDLMigrateColumn((NativeSimpleObjectProperty) oldProp,
								tableSourceName, 
								getColDomain().getOneName(), getColRange().getOneName(), dcp);
		} else if(oldProp != null 
				&& oldProp instanceof NativeObjectPropertyInverseFunctional) {
			LOG.warn("La propiedad "
					+"\n"+" DesignUriRef: {} \n" +
							" RuntimeUriRef {} \n" 
							+"pasa de simple a multiple, migrando su inversa", getDesignUriRef(), getRuntimeUriRef());
			
			// Any failure in this branch is logged and swallowed. cSQL is then still the empty
			// list, so table creation goes ahead without migration.
			try {
				NativeSimpleObjectProperty oldInvOp = (NativeSimpleObjectProperty)((com.fenterix.scomp.model.beans.map.impl.ObjectProperty) oldProp).getInverseOf();
				String tableSourceName = dcp.getOldMapUtils().getTable(oldInvOp).getOneName();
				cSQL = ((AbstractMNTable) getTable())
							.obtainDDLMigrateColumn(oldInvOp
									, tableSourceName, 
									getColDomain().getOneName(), getColRange().getOneName(), dcp);
			} catch (Exception e) {
				LOG.error("se ha producido un error al migrar los datos, migración anulada", e);
			}
		}
		
		return cSQL;
	}

	@Override
	public String getJPACardinality() {
			// Always many-to-many, whatever the property's state.
			return "ManyToMany";
	}

	/**
	 * true si las dos propiedades tienen el mismo dominio, tabla, rango, uri y visibilidad
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false;

		if (!(o instanceof AbstractNativeObjectPropertyMN))
			return false;

		AbstractNativeObjectPropertyMN c = (AbstractNativeObjectPropertyMN) o;
		// Same URI checks as the inverse-functional equals, plus table name and visibility.
		boolean b = ((this.getDomain().getDesignUriRef().equals(c.getDomain().getDesignUriRef()))
					&& (this.getTable().getOneName().equals(c.getTable().getOneName()))
					&& (this.getObjectRange().getDesignUriRef().equals(c.getObjectRange().getDesignUriRef()))
					&& (this.getDesignUriRef().equals(c.getDesignUriRef())
					&& this.getVisibility().equals(c.getVisibility())));
		return b;
	}

}
