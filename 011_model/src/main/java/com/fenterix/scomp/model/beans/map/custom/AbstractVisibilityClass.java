/*
 * Builds one visibility view (public or private) of a mapped class: its property list, its native
 * table, its indices and the DDL for that table. generateFromOWLSchema must run first, because it
 * sets the source class, the visibility and the property list that every other method reads.
 * addProperty feeds the columns of persistent simple properties into the native table, which
 * getNativeTable creates on first use. obtainDDL names the columns and the table, sets the JPA
 * entity name, and then produces either create statements or alter statements for the table.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.beans.Index;
import com.fenterix.model2.beans.VisibilityPropertyTypeEnum;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.project.beans.Document;
import com.fenterix.project.beans.custom.AbstractDocument;
import com.fenterix.scomp.model.ComponentProvider;
import com.fenterix.scomp.model.SqlSentence;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.ListProperties;
import com.fenterix.scomp.model.beans.map.impl.NativeMultipleDatatypeProperty;
import com.fenterix.scomp.model.beans.map.impl.NativeObjectPropertyInverseFunctional;
import com.fenterix.scomp.model.beans.map.impl.NativeObjectPropertyMN;
import com.fenterix.scomp.model.beans.map.impl.NativeProperty;
import com.fenterix.scomp.model.beans.map.impl.NativeTable;
import com.fenterix.scomp.model.beans.map.impl.Property;
import com.fenterix.scomp.model.beans.map.impl.SimpleProperty;
import com.fenterix.scomp.model.beans.map.impl.VisibilityClass;
import com.fenterix.scomp.model.beans.map.impl.VisibilityEnum;
import com.fenterix.service.ServiceManager;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

abstract public class AbstractVisibilityClass 
	extends AbstractRdfBean implements VisibilityClass {
	
	/*_______________________ I N T E R F A C E ___________________________*/
	
    protected AbstractVisibilityClass(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    protected AbstractVisibilityClass(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    /**
     * Looked up once when the class loads and shared by all instances. It is used for the
     * uniform-visibility check and to find a class's document.
     */
    private static final GlobalModelFacade GMF =
        (GlobalModelFacade) ServiceManager.INSTANCE.getService(
                GlobalModelFacade.class);
    
    /*_______________________ I M P L E M E N T A T I O N _________________*/
    
    public void generateFromOWLSchema(com.fenterix.scomp.model.beans.map.impl.Class res,
    								  VisibilityEnum visibility,
                                      com.fenterix.model2.beans.Class modelClass)
    								  throws Exception {
        setSourceClass(res);
        setVisibility(visibility);
       
        // With uniform visibility matching this one, share the source class's property list
        if (GMF.uniformVisibility(modelClass) && 
        		((visibility == VisibilityEnum.PUBLIC && 
        				modelClass.getVisibility() == 
        					VisibilityPropertyTypeEnum.PUBLIC) ||
        				(visibility == VisibilityEnum.PRIVATE &&
        						modelClass.getVisibility() == 
        							VisibilityPropertyTypeEnum.PRIVATE))) {
        					setProperties(res.getProperties());
        	
        } else {
        	
        	ListProperties props = ((ListProperties)getSpace().newBean(
        			R2bHelper.C_PM_LIST_PROPERTIES));
        	setProperties(props);        	
        }
        
        // A class with no persistent flag counts as persistent. Only the public view creates its
        // table here; a private view gets one later, when addProperty calls getNativeTable.
        if (!res.hasPersistent() || res.getPersistent()) {
            if(visibility == VisibilityEnum.PUBLIC){
                getNativeTable();
            }
        }
    }

    public void addProperty(Property prop) throws Exception {
        // A list that equals the source class's list is not added to, so only a view with its own
        // list receives the property.
        if(! getProperties().equals(getSourceClass().getProperties())){
            getProperties().add(prop);
        }
        // A column is added only for a simple property, and only when both the class and the
        // property are persistent; an unset flag counts as persistent. The column comes from
        // getColumn(), which AbstractSimpleProperty sets for persistent properties, and the table
        // is created if it is missing.
        if (prop instanceof SimpleProperty) {
            if (!getSourceClass().hasPersistent() || 
            		getSourceClass().getPersistent()) {
                if (!prop.hasPersistent() || prop.getPersistent()) {
                    AbstractNativeClassTable table = getNativeTable();
                    table.getColumns().add(
                        ((SimpleProperty)prop).getColumn());
                }
            }
        }
    }

    /**
     * An existing table is reused. Otherwise a new one is stored with setTable and generated for
     * this view's visibility, so later calls return the same bean.
     */
    public AbstractNativeClassTable getNativeTable() {
        if (hasTable()) {
            return (AbstractNativeClassTable)getTable();
        } else {
            AbstractNativeClassTable table = 
            	(AbstractNativeClassTable)getSpace().newBean(
            			R2bHelper.C_PM_NATIVE_CLASS_TABLE);
            setTable(table);
            table.generateFromOWLSchema(getVisibility());
            return table;
        }
    }

    /**
     * Unlike generateOpIndices, this does not check hasTable, so the table must already exist.
     */
    public void generateIndex(com.fenterix.model2.beans.Class modelClass,
    						  Index modelIndex, ComponentProvider cp) 
    						  throws Exception{
        ((AbstractNativeClassTable)getTable()).generateIndex(
        		modelClass, modelIndex, cp);
    }

    public void generateOpIndices(com.fenterix.model2.beans.Class modelClass) 
    	throws Exception{
        if (hasTable()) {
        	((AbstractNativeClassTable)this.getTable()).
        		generateOpIndices(modelClass);
        }
    }

	/**
	 * Only simple native datatype properties contribute statements, each using this view's table.
	 * An empty property list gives an empty result.
	 */
	public List<SqlSentence> obtainAutoincrementsDDL(ComponentProvider dcp)
			throws Exception {
		List<SqlSentence> cSQL = new LinkedList<SqlSentence>();
		
		//For each property get their DDL
		for(Property p : getProperties().getElements()) {
			
			if(p instanceof AbstractNativeSimpleDatatypeProperty){
				cSQL.addAll(((AbstractNativeSimpleDatatypeProperty)p).
						obtainAutoincrementsDDL(getTable(), dcp));
			}
		}
		return cSQL;
	}

	public List<SqlSentence> obtainDDL(AbstractNativeClass resource,
									   AbstractNativeClass oldResource,							   
									   ComponentProvider dcp) throws Exception {
		List<SqlSentence> cSQL = new LinkedList<SqlSentence>();
		
		// A non-persistent resource gets no statements, and no column or table names are assigned.
		if(!resource.getPersistent()){
			return cSQL;
		}

		//For each property get their DDL
		for (Property prop : getProperties().getElements()) {
			// Simple properties only receive a generated column name here. Multiple datatype
			// properties and many-to-many properties supply their own statements, which are
			// appended in list order.
			if (prop.getPersistent()) {
				if (prop instanceof SimpleProperty){
					String sqlName = dcp.getDbNamesGenerator().generateColumnName(
					    resource.getDesignUriRef(), (NativeProperty) prop);
					((SimpleProperty)prop).getColumn().setName(sqlName);
				} else if (prop instanceof NativeMultipleDatatypeProperty){
					cSQL.addAll(
					    ((AbstractNativeMultipleDatatypeProperty)prop)
					    	.obtainDDL(dcp));
				
				} else if (prop instanceof NativeObjectPropertyMN){
					cSQL.addAll(
					    ((AbstractNativeObjectPropertyMN)prop).obtainDDL(dcp));
				}
			}
		}
		//Get Table Domain DDL
		if (hasTable()){
			// The table name also forms the JPA entity name. For example, a document at disk
			// logical path a/b with table name T gives entity a.b.T.
			String sqlName = dcp.getDbNamesGenerator().
			generateVisibilityResourceTableName(
			    resource.getDesignUriRef(), this.getVisibility());
			getTable().setName(sqlName);

    		Document doc = 
    			GMF.getDocumentFromElement(resource.getDesignUriRef());
    		
    		String pakage = ((AbstractDocument)doc).
    			getDiskLogicalPath().replace('/', '.');
    		setJpaEntity(pakage+"."+sqlName);    		
			
			// With no old resource, or no old table for this class and visibility, CREATE
			// statements are produced. Otherwise alter, data-modification and drop-column
			// statements are appended in that order.
			NativeTable oldTable = null;
			if(oldResource!=null){
				oldTable = dcp.getOldMapUtils().
					getClassTable(oldResource.getDesignUriRef(), 
							this.getVisibility());
			}
			if (oldTable == null){
				 cSQL.addAll(((AbstractNativeClassTable)getTable()).	
		            obtainDLLCreateTable(dcp, this.getVisibility(), 
		            		resource.getEnumerated().booleanValue()));
			} else {
				cSQL.addAll(((AbstractNativeClassTable)getTable()).	
			            obtainDDLAlterTable(oldTable, dcp));
				cSQL.addAll(((AbstractNativeClassTable)getTable()).	
			            obtainDLLModifyDataTable(resource, oldResource,dcp));
				cSQL.addAll(((AbstractNativeClassTable)getTable()).	
			            obtainDDLDropColumnTable(oldTable, dcp));
			}	
		}
		return cSQL;
	}

	/**
	 * Collects inverse-functional object properties and the non-principal side of many-to-many
	 * properties, in list order.
	 */
	public List<Property> getMappedProperties() {
		List<Property> lp = new ArrayList<Property>();
		for (Property prop : getProperties().getElements()) {
			if (prop instanceof NativeObjectPropertyInverseFunctional){
				lp.add(prop);
			} else if(prop instanceof NativeObjectPropertyMN){
				if(!((NativeObjectPropertyMN)prop).getPrincipalProperty()){
					lp.add(prop);
				}
			}
		}
		return lp;
	}
	
	/**
	 * The opposite selection among many-to-many properties: only the principal sides.
	 */
	public List<Property> getPrincipalMNProperties() {
	    List<Property> lp = new ArrayList<Property>();
	    for (Property prop : getProperties().getElements()) {
	        if (prop instanceof NativeObjectPropertyMN){
	            if(((NativeObjectPropertyMN)prop).getPrincipalProperty()){
	                lp.add(prop);
	            }
	        }
	    }
	    return lp;
	}
	
	/**
	 * These are the properties whose DDL obtainDDL takes from the property itself instead of from
	 * a column.
	 */
	public List<Property> getMultipleDTProperties() {
	    List<Property> lp = new ArrayList<Property>();
	    for (Property prop : getProperties().getElements()) {
	        if (prop instanceof NativeMultipleDatatypeProperty){
	            lp.add(prop);
	        }
	    }
	    return lp;
	}

    public boolean isPublic() {
        return getVisibility() == VisibilityEnum.PUBLIC;
    }
}
