/*
 * Maps each model class and each of its properties to a namespace and a transliterated local name,
 * writes that map as a CSV file, and publishes it in the shared Context together with a resolver.
 * A START event must reach onEvent first so that writeAsCsv has a target folder. Subclasses build
 * the map with one of the collect overloads, pass it to setCMapCResolver, and turn it into a file
 * with writeAsCsv.
 */
package com.fenterix.scomp.model;

import com.csvreader.CsvWriter;
import com.fenterix.clerk.scomp.CompEvent;
import com.fenterix.clerk.scomp.CompEventType;
import com.fenterix.clerk.scomp.CompListener;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.model2.beans.Property;
import com.fenterix.model2.beans.custom.AbstractClass;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.project.beans.Document;
import com.fenterix.project.beans.custom.AbstractDocument;
import com.fenterix.scomp.event.Start;
import com.fenterix.sw.elements.Element;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AbstractConstantGenerator implements CompListener {
	public static final String CONSTANTS = "CONSTANTS";
	public static final String CONSTANT_RESOLVER = "CONSTANT_RESOLVER";

	/**
	 * Set only by a START event; while it is still null, File.createTempFile puts the file in the
	 * default temporary directory.
	 */
	private File _targetFolder;

	/**
	 * Creates a collector for the given classes, each using the namespace of its own document.
	 */
	@SuppressWarnings("unchecked")
	protected static Map<Element, String[]> collect(Set<com.fenterix.model2.beans.Class> pClasses) {
	    Map<Element, String[]> collector = new HashMap<Element, String[]>();

	    // Each class takes its namespace from the document it belongs to, so classes from
	    // different documents can get different namespaces.
	    for (com.fenterix.model2.beans.Class clazz : pClasses) {
	        Document doc = ((AbstractClass) clazz).getDocument();
	        String ns = ((AbstractDocument)doc).getRuntimeNamespace();
	        collect(clazz, ns, collector);
	    }

	    return collector;
	}

    /**
     * Creates a collector for the given classes, all using the namespace of the specified document.
     */
    @SuppressWarnings("unchecked")
    protected static Map<Element, String[]> collect(Set<com.fenterix.model2.beans.Class> pClasses, Document doc) {
        Map<Element, String[]> collector = new HashMap<Element, String[]>();
        // The namespace is read once and applied to every class in the set.
        String ns = ((AbstractDocument)doc).getRuntimeNamespace();
        for (com.fenterix.model2.beans.Class clazz : pClasses) {
            collect(clazz, ns, collector);
        }

        return collector;
    }

    protected static void collect(com.fenterix.model2.beans.Class clazz, String ns, Map<Element, String[]> collector) {
	    // Class
	    String classLocalName = GlobalModelFacade.transliterator.transliterate(clazz.getOneName());
        // The class identity maps to {namespace, transliterated class name}; an identity that was
        // already present is overwritten.
        collector.put(clazz.getIdentity(), new String[] { ns, classLocalName });

        // Properties
        for (Property prop : clazz.getProperties().getElements()) {
            // Property names get the class name as prefix, for example class "Order" and property
            // "total" give "Order_total" after transliteration, so equal property names in
            // different classes stay distinct.
            collector.put(
                    prop.getIdentity(),
                    new String[] {
                            ns,
                            classLocalName
                                    + "_"
                                    + GlobalModelFacade.transliterator.transliterate(prop.getOneName())
                    }
            );
        }
	}

	protected File writeAsCsv(Map<Element, String[]> pEntries, String pFilename) throws Exception {
		CsvWriter csv = null;
		File tempFile;
		try {
			// createTempFile inserts a generated part between the prefix and ".csv", so the file
			// is not named exactly pFilename; the prefix must have at least three characters.
			tempFile = File.createTempFile(pFilename, ".csv", _targetFolder);
			csv = new CsvWriter(new FileOutputStream(tempFile), ',', Charset.forName("UTF8"));
			// Each record holds three columns: the element URI's local name, the namespace and the
			// local name; row order follows HashMap iteration and is unspecified.
			for (Iterator<Map.Entry<Element, String[]>> it = pEntries.entrySet().iterator(); it.hasNext();) {
				Map.Entry<Element, String[]> entry = it.next();
				csv.write(entry.getKey().asURIRef().getLocalName());
				csv.write(entry.getValue()[0]);
				csv.write(entry.getValue()[1]);
				csv.endRecord();
			}
		} finally {
			// Closing in finally releases the output stream even when a write fails.
			if (csv != null) {
			    csv.close();
			}
		}
		return tempFile;
	}

	@Override
	public boolean onEvent(final CompEvent pEvent) {
		if (pEvent.getType() == CompEventType.START) {
			_targetFolder = ((Start)pEvent).getTargetFolder();
		}
		return false;
	}

	/**
	 * If a CMAP map already exists it is extended, so several generators add to one map; the
	 * resolver reads CMAP in its constructor, so CMAP is stored before the resolver is created,
	 * and it keeps that same map instance, so later putAll calls are visible to it.
	 */
	protected void setCMapCResolver(Map<Element, String[]> pCollector, Context ctx) {
	    // CMAP
		Map<Element, String[]> rawCmap = (Map<Element, String[]>) ctx.getEntry(CMapConstantResolver.CMAP);
		if (rawCmap == null) {
			ctx.addEntry(CMapConstantResolver.CMAP, pCollector);
		} else {
			rawCmap.putAll(pCollector);
		}

		// Resolver
		if (ctx.getEntry(CONSTANT_RESOLVER) == null) {
			ctx.addEntry(CONSTANT_RESOLVER, new CMapConstantResolver(ctx));
		}
	}

}
