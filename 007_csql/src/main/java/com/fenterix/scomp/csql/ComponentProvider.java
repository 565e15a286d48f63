/*
 * Bundles the collaborators that CSQL compilation hands to query processing, so one object travels
 * instead of many arguments. CsqlTransformer fills it in two phases. The ID generator, namespace
 * manager, model builder and helper are set once at initialization. The data source provider, map
 * space and bean resolver are set on every execute call, replacing the previous run's values.
 * Getters return whatever was last set, or null before that, except the serializer, which starts
 * as a pretty-printing default.
 */
package com.fenterix.scomp.csql;

import com.fenterix.clerk.persistence.api.database.DataSourceProvider;
import com.fenterix.clerk.persistence.map.MapSpace;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.parsers.ModelBuilder;
import com.fenterix.sw.parsers.NamespaceManager;
import com.fenterix.sw.serial.Serializer;
import com.fenterix.sw.serial.dimpl.DefaultSerializer;
import com.fenterix.sw.util.IDGenerator;

public class ComponentProvider {

    private ModelBuilder modelBuilder;
    /**
     * Created eagerly so a serializer exists without any setter call; setSerializer replaces it
     * wholesale.
     */
    private Serializer serializer = new DefaultSerializer();
    private NamespaceManager nsManager;
    private IDGenerator aboutGenerator;
    private CsqlTransformBeansResolver csqlDeployBeansResolver;
    private MapSpace mapSpace;
    private DataSourceProvider dataSourceProvider;
    private R2bHelper helper;

    public MapSpace getMapSpace() {
        return mapSpace;
    }

    public void setMapSpace(MapSpace mapSpace) {
        this.mapSpace = mapSpace;
    }

    public DataSourceProvider getDataSourceProvider() {
        return dataSourceProvider;
    }

    public void setDataSourceProvider(DataSourceProvider dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * Protected, so only this package or subclasses create instances; pretty output is switched on
     * for the default serializer only, not for one supplied later through setSerializer.
     */
    protected ComponentProvider() {
        serializer.setPretty(true);
    }

    protected void setSerializer(Serializer pSerializer) {
        serializer = pSerializer;
    }

    public Serializer getSerializer() {
        return serializer;
    }

    public NamespaceManager getNamespaceManager() {
        return nsManager;
    }

    protected void setNamespaceManager(NamespaceManager pNamespaceManager) {
        nsManager = pNamespaceManager;
    }

    protected void setModelBuilder(ModelBuilder modelBuilder) {
        this.modelBuilder = modelBuilder;
    }

    public ModelBuilder getModelBuilder() {
        return modelBuilder;
    }

    public IDGenerator getAboutGenerator() {
        return aboutGenerator;
    }

    protected void setAboutGenerator(IDGenerator pAboutGenerator) {
        aboutGenerator = pAboutGenerator;
    }

    public CsqlTransformBeansResolver getCsqlDeployBeansResolver() {
        return csqlDeployBeansResolver;
    }

    public void setCsqlDeployBeansResolver(CsqlTransformBeansResolver csqlDeployBeansResolver) {
        this.csqlDeployBeansResolver = csqlDeployBeansResolver;
    }

	public R2bHelper getHelper() {
		return helper;
	}

    public void setHelper(R2bHelper helper) {
        this.helper = helper;
    }

}
