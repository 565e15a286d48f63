/*
 * Builds the list of SQL statements that takes a database schema from the old project map to the
 * new one, or creates it from scratch when there is no old map, and renders such a list as text.
 * obtainDDL collects drop-index statements for the old map's native classes, create or alter and
 * create-index statements for each native class of the new map, drops for tables that disappeared,
 * and autonumber statements for visibility classes. It then sorts everything by SqlSentence's
 * natural order. The two string methods differ only in how statements are terminated.
 */
package com.fenterix.scomp.model;

import com.fenterix.clerk.persistence.api.database.BasicDataSourceProvider;
import com.fenterix.clerk.persistence.database.map.DBMap;
import com.fenterix.scomp.model.beans.map.custom.AbstractNativeClass;
import com.fenterix.scomp.model.beans.map.custom.AbstractNativeTable;
import com.fenterix.scomp.model.beans.map.custom.AbstractProjectMap;
import com.fenterix.scomp.model.beans.map.custom.AbstractVisibilityClass;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.NativeTable;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DDLGenerator {
    
	private static final Logger LOG = LoggerFactory.getLogger(DDLGenerator.class);


	/**
	 * Also supplies the database type and the Velocity helper used for templated statements.
	 */
	private ComponentProvider cp;
    private MapUtils newMapUtils;
    /**
     * Null means there is no previous map, which makes obtainDDL and createTableAutoincrements
     * perform first-time creation.
     */
    private MapUtils oldMapUtils;

    protected DDLGenerator(ComponentProvider cp) {
        this.cp = cp;
        this.newMapUtils = cp.getNewMapUtils();
        this.oldMapUtils = cp.getOldMapUtils();
    }
    
    
    protected List<SqlSentence> obtainDDL(BasicDataSourceProvider ds) throws Exception {
        List<SqlSentence> ddl            = new ArrayList<>();
        // Table and index statements are collected in separate lists so that, before sorting,
        // every table statement precedes every index statement. Collections.sort is stable, so
        // this order survives among sentences the comparison treats as equal.
        List<SqlSentence> ddlCreateAlterTable = new ArrayList<>();
        List<SqlSentence> ddlCreateIndex      = new ArrayList<>();

        LOG.debug("obtainDDL");

        // Only a first generation adds the statement from DBMap.getCreateTable for this data
        // source.
        if (oldMapUtils == null){
            //mapa inicial
            //crear las tablas
            ddl.add(new SqlSentence(SqlType.CREATE_TABLE, DBMap.getCreateTable(ds)));
        }

        // Tabla de autogenerados si la base de datos no tiene secuencias
        ddl.addAll(createTableAutoincrements());

        AbstractProjectMap oldProjectMap = null;
        if (oldMapUtils != null){
            oldProjectMap = oldMapUtils.getProjectMap();

            //Obtener drop indexes
            for (Object o : oldMapUtils.getSpace().getBeansByType(R2bHelper.C_PM_NATIVE_CLASS)) {
                AbstractNativeClass res = (AbstractNativeClass) o;
                // Each old class is compared against the new project map to produce its drop-index
                // statements.
                ddl.addAll(res.obtainDDLDropIndices(newMapUtils.getProjectMap(), cp));
            }
        }

        //Obtener CreateTable y CreateIndices
        for (Object o : newMapUtils.getSpace().getBeansByType(R2bHelper.C_PM_NATIVE_CLASS)) {
            AbstractNativeClass res = (AbstractNativeClass) o;
            // oldProjectMap is null on a first generation, so classes get no previous map to
            // compare with.
            ddlCreateAlterTable.addAll(res.obtainDDL(oldProjectMap,cp));
            ddlCreateIndex.addAll(res.obtainDDLCreateIndices(oldProjectMap,cp));
        }
        ddl.addAll(ddlCreateAlterTable);
        ddl.addAll(ddlCreateIndex);

        List<NativeTable> elementsDrop = getTablesDrop();
        for (Object o : elementsDrop) {
            NativeTable t = (NativeTable) o;
            LOG.debug("drop table: "+t.getOneName());
            ddl.addAll(((AbstractNativeTable)t).obtainDropDDL(cp));
        }

        //Obtener create triggers of autonumbers
        for (Object o : newMapUtils.getSpace().getBeansByType(R2bHelper.C_PM_VISIBILITY_CLASS)) {
            AbstractVisibilityClass res = (AbstractVisibilityClass) o;
            ddl.addAll(res.obtainAutoincrementsDDL(cp));
        }

        //Ordenamos las frases SQL para que se ejecuten en el orden adecuado.
        Collections.sort(ddl);

        return ddl;
    }


    /**
     * Old tables are matched to new ones by name only, scanning every new table for each old one;
     * a table whose name changed is listed for dropping. New tables without a name never match.
     */
    private List<NativeTable> getTablesDrop() {
        
        List<NativeTable> elementsDrop = new ArrayList<>();

        // With no old map, no table can have disappeared.
        if (oldMapUtils == null) return elementsDrop;

        RdfBeanSpace bsOldMap = oldMapUtils.getSpace();
        RdfBeanSpace bsNewMap = newMapUtils.getSpace();
        NativeTable oldElement;

        for (Object o : bsOldMap.getBeansByType(R2bHelper.C_PM_NATIVE_TABLE)) {
              oldElement = (NativeTable) o;
              NativeTable newElement;
              boolean elementExists = false;

              for (Object o2 : bsNewMap.getBeansByType(R2bHelper.C_PM_NATIVE_TABLE)) {

                  newElement = (NativeTable) o2;
                  
                  if (newElement.hasName() && newElement.getOneName().equals(oldElement.getOneName())) {
                      elementExists = true;
                      break;
                  }
              }
              if (!elementExists) {
                  LOG.debug("tabla  {} añadida para eliminar {}", oldElement.getOneName(), oldElement.getIdentity());
                  elementsDrop.add(oldElement);
              }
        }
        return elementsDrop;
    }

    protected List<SqlSentence> createTableAutoincrements() throws Exception {
        List<SqlSentence> ddl = new ArrayList<>();
        // The counter table is produced only when the database lacks sequences, and only on a
        // first generation.
        if (oldMapUtils == null && !cp.getDatabaseType().hasSequences()) {
            VelocityContext velocityContext = new VelocityContext();
            velocityContext.put("tableName", "CLERK_AUTOGENERATEDS");

            String sql = cp.getVmHelper().mergeTemplate("schema/create-autoincrements-table.vm",velocityContext);
            ddl.add(new SqlSentence(SqlType.CREATE_TABLE, sql));
        }
        return ddl;
    }

    /**
     * Every statement ends with '|' on its own line, triggers get ';' before it, and long
     * statements are wrapped at commas.
     */
    public String getStringDDL(List<SqlSentence> sqlSentences) {
        StringBuilder sb = new StringBuilder();
        for (SqlSentence sqlSentence : sqlSentences) {
            String s = sqlSentence.getSql();

            int i = 0;
            // Wraps statements longer than 120 characters. Starting 100 characters past the last
            // break, a newline is inserted before the next comma; when there is none, i simply
            // advances 100. Example: a 250-character statement with commas at 105 and 215 gets
            // breaks before both, and the loop stops once 36 characters remain.
            while (s.length()-i>120) {
                int j = s.indexOf(',', i+100);
                if (j>0) s = s.substring(0, j)+"\n"+s.substring(j);
                i = (j>0)?j:i+100;
            }
            sb.append(s);
            if (sqlSentence.getSqlType()==SqlType.CREATE_TRIGGER) sb.append(';');
            sb.append('|');
            sb.append('\n');
        }
        // trim drops the newline after the last statement.
        String ddl = sb.toString().trim();
        return ddl;
    }


    /**
     * Uses the same wrapping, but each statement ends with ';' and each trigger is followed by a
     * line holding only '/'.
     */
    public String getStringUserDDL(List<SqlSentence> sqlSentences) {
        StringBuilder sb = new StringBuilder();
        for (SqlSentence sqlSentence : sqlSentences) {
            String s = sqlSentence.getSql();

            int i = 0;
            while (s.length()-i>120) {
                int j = s.indexOf(',', i+100);
                if (j>0) s = s.substring(0, j)+"\n"+s.substring(j);
                i = (j>0)?j:i+100;
            }
            sb.append(s);
            sb.append(';');
            sb.append('\n');
            if (sqlSentence.getSqlType()==SqlType.CREATE_TRIGGER) {
                sb.append('/');
                sb.append('\n');
            }
        }
        String ddl = sb.toString().trim();
        return ddl;
    }

}
