/*
 * Exports the individuals of enumerated model classes into temporary CSV files and registers each
 * file that holds data as a model with final scope. The public scomp walks the classes. For each
 * class, the private scomp writes one file of single-valued properties through
 * exportSimpleProperties, then one file per multi-valued datatype property and per
 * NativeObjectPropertyMN through exportMultipleProperty. Both exporters format datatype values
 * with formatValueAsString. The single-valued export is buffered in memory and reordered by sort
 * before it reaches disk. Results accumulate in the rs field, which the public scomp recreates on
 * each call.
 */
package com.fenterix.scomp.model;

import com.csvreader.CsvReader;
import com.csvreader.CsvWriter;
import com.fenterix.clerk.conf.IbapInfo;
import com.fenterix.clerk.persistence.api.core.PersistenceException;
import com.fenterix.clerk.persistence.api.core.configuration.PersistenceConfiguration;
import com.fenterix.clerk.persistence.api.core.configuration.dfault.ImportBatchConfiguration;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.model2.beans.NativeIndividual;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.scomp.impl.FileInputSource;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.model.beans.map.impl.DatatypeProperty;
import com.fenterix.scomp.model.beans.map.impl.IndividualDescriptionProperty;
import com.fenterix.scomp.model.beans.map.impl.IndividualIdProperty;
import com.fenterix.scomp.model.beans.map.impl.IndividualNameProperty;
import com.fenterix.scomp.model.beans.map.impl.NativeClass;
import com.fenterix.scomp.model.beans.map.impl.NativeMultipleDatatypeProperty;
import com.fenterix.scomp.model.beans.map.impl.NativeObjectPropertyMN;
import com.fenterix.scomp.model.beans.map.impl.NativeProperty;
import com.fenterix.scomp.model.beans.map.impl.Property;
import com.fenterix.scomp.model.beans.map.impl.SimpleProperty;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScompIndividuals {

    private static final Logger LOG = LoggerFactory
	    .getLogger(ScompIndividuals.class)
	    ;

    GlobalModelFacade gmf;
    MapUtils mapUtils;
    
    /**
     * Supplies the null placeholder, encoding, field delimiter and the date, time and number
     * formats used by the exports.
     */
    PersistenceConfiguration conf = new ImportBatchConfiguration();
    
    /**
     * Holds the output of the current run. The private helpers write into it directly, so it must
     * already have been created by scomp() before they run.
     */
    Map<Model, Scope> rs;
    
    public ScompIndividuals(final GlobalModelFacade gmf, MapUtils mapUtils) 
    { 
	this.gmf = gmf;
	this.mapUtils = mapUtils;
    }
    
    /**
     * Returns a fresh map on each call. A class is exported only if it has at least one individual
     * and its persistent flag is either unset or true. A failure in one class is logged and the
     * loop moves on, so the map can still hold the files of the other classes.
     */
    public Map<Model, Scope> scomp() {
	File tempFolder = IbapInfo.getIbapScompTmpFolder();
	tempFolder.mkdirs();
	// mkdirs reports failure only through its return value, so the folder is checked afterwards
	// and the whole run stops before any class is exported.
	if (!tempFolder.exists() || !tempFolder.canWrite()
		|| !tempFolder.isDirectory()) {
	    throw new IllegalStateException(tempFolder.getAbsolutePath()
		    + " either does not exist, or is not a directory, "
		    + "or cannot be written on");
	}	
	
        rs = new HashMap<Model, Scope>();
            
        for (com.fenterix.model2.beans.Class c : gmf.getAllEnumeratedClasses()) {
            if(c.hasIndividuals()
        	    && c.getIndividuals().size() > 0
        	    && (c.hasPersistent() == false || c.getPersistent() == true))
            {
                try {
                    scomp(c,tempFolder);
                } catch (Exception e) {
                    LOG.error("error scomp " + c.getOneName(), e);
                }
            }
        }         
                	    
	return rs;
    }
    
    /**
     * Only files whose export reported data are wrapped in a PsmImpl and put into rs, each with
     * the same extension, type and relative path.
     */
    private void scomp(com.fenterix.model2.beans.Class c, File tempFolder) throws Exception {
		
	// The cast assumes the mapping entry for this class's design URI is a NativeClass. Any other
	// type throws, and the caller's catch then skips the class.
	NativeClass mapClass = (NativeClass) mapUtils.getClassByDesignUriRef(c.getIdentity().asURIRef().getURI());
	
	File f = File.createTempFile("scomp", "individuals", tempFolder);
	
	boolean hasData = exportSimpleProperties(mapClass, c, f);
	if(hasData)
	{
	    FileInputSource is = new FileInputSource(f);
	    // The model id and name are both the local name of the class URI.
	    PsmImpl psm = new PsmImpl(c.getIdentity().asURIRef().getLocalName(), is);
	    psm.setName(c.getIdentity().asURIRef().getLocalName());
	    psm.setFileExtension("INDIV"); 
	    psm.setType("INDIV"); 
	    psm.setRelativePath(new String[]{"persistence/individuals"});
	    rs.put(psm,Scope.FINAL);
	}

	// Each multi-valued datatype property gets its own two-column file, named after the local name
	// of the property's design URI.
	for(Property prop : mapClass.getProperties().getElements()) {
	    if(prop instanceof NativeMultipleDatatypeProperty)
	    {
		f = File.createTempFile("scomp", "individuals", tempFolder);
		
		hasData = exportMultipleProperty((NativeProperty)prop,c,f);
		if(hasData)
		{
		    FileInputSource is = new FileInputSource(f);
		    PsmImpl psm = new PsmImpl(new URIRef(prop.getDesignUriRef()).getLocalName(), is);
		    psm.setName(new URIRef(prop.getDesignUriRef()).getLocalName());
		    psm.setFileExtension("INDIV");   
		    psm.setType("INDIV"); 
		    psm.setRelativePath(new String[]{"persistence/individuals"});
		    rs.put(psm,Scope.FINAL);
		}
	    }
	}

	// Many-to-many object properties get the same two-column export, one file each.
	for(Property prop : mapClass.getProperties().getElements()) {
	    if(prop instanceof NativeObjectPropertyMN)
	    {
		f = File.createTempFile("scomp", "individuals", tempFolder);
		
		hasData = exportMultipleProperty((NativeProperty)prop,c,f);
		if(hasData)
		{
		    FileInputSource is = new FileInputSource(f);
		    PsmImpl psm = new PsmImpl(new URIRef(prop.getDesignUriRef()).getLocalName(), is);
		    psm.setName(new URIRef(prop.getDesignUriRef()).getLocalName());
		    psm.setFileExtension("INDIV");
		    psm.setType("INDIV"); 
		    psm.setRelativePath(new String[]{"persistence/individuals"});
		    rs.put(psm,Scope.FINAL);
		}
	    }
	}
    }

    /**
     * Writes one row per individual in the layout id, simple properties in mapping order, name,
     * description, document. For example, three simple properties give seven columns, indices 0 to
     * 6. Returns whether any individual existed, and the sorted CSV is written to the file only in
     * that case.
     */
    private boolean exportSimpleProperties(NativeClass mapClass, com.fenterix.model2.beans.Class modelClass, File file) throws PersistenceException {
	
	FileOutputStream os = null;
	try {
	    os = new FileOutputStream(file);
	} catch(FileNotFoundException e2) {
	    LOG.error("Error file not found", e2);
	}

	OutputStreamWriter streamWriter = null;
	CsvWriter writer = null;
	try {
	    // Id, name and description properties are excluded here because they have fixed columns of
	    // their own. types is kept parallel to props, and non-datatype properties are treated as
	    // strings.
	    List<SimpleProperty> props = new ArrayList<SimpleProperty>();
	    List<URIRef> types = new ArrayList<URIRef>();
	    for(Property prop : mapClass.getProperties().getElements()) {
		if (prop instanceof SimpleProperty
			&& !(prop instanceof IndividualIdProperty)
			&& !(prop instanceof IndividualNameProperty)
			&& !(prop instanceof IndividualDescriptionProperty)) {
		    props.add((SimpleProperty) prop);
		    if (prop instanceof DatatypeProperty) {
			types.add(new URIRef(((DatatypeProperty) prop)
				.getDatatypeRange()));
		    } else {
			types.add(XSD.STRING);
		    }
		}
	    }
	
	    // Rows are first built in memory with a comma delimiter, so sort can reorder them before
	    // the configured encoding and delimiter are applied.
	    StringWriter stringWriter = new StringWriter();
	    writer = new CsvWriter(stringWriter, ',');
	    
	    String[] record = new String[props.size()+4];
	    
	    // header
	    record[0] = mapClass.getRuntimeUriRef();
	    int i = 1;
	    for(SimpleProperty prop : props) {
		record[i++] = prop.getRuntimeUriRef();
	    }
	    record[i++] = mapClass.getOneIndividualNameProperty().getRuntimeUriRef();
	    record[i++] = mapClass.getOneIndividualDescriptionProperty().getRuntimeUriRef();
	    record[i] = "Document";
	    writer.writeRecord(record);
	    
	    // data
	    boolean hasData = false;
	    // Datatype ranges are compared against this URI to decide whether column-length truncation
	    // applies.
	    String stringType = DT.XSD_STRING.getDatatype().asURIRef().getURI();
	    for(NativeIndividual ni : modelClass.getIndividuals().getElements()) {
		hasData=true;
		record[0] = ni.getIdentity().asURIRef().getLocalName();
		i = 1;
		for(SimpleProperty prop : props) {
		    // Looks up the type stored at the property's position in props.
		    URIRef type = types.get(props.indexOf(prop));
		    if(prop instanceof DatatypeProperty) {
			
			Collection<String> values = gmf.getDatatypePropertyValues(ni, prop.getDesignUriRef());
			// Only the first value of a property is exported. An empty collection becomes the
			// configured null placeholder.
			if(values.isEmpty())
			{
			    record[i] = conf.getNullBehaviour().nullReturn();
			}
			else
			{
			    String value = values.iterator().next();
			    
			    // String values longer than the column length are cut to it and a warning is
			    // logged. For example, a 12-character value in a column of length 10 keeps its
			    // first 10 characters.
			    if(((DatatypeProperty)prop).getDatatypeRange().equals(stringType) && prop.getColumn().hasLength())
			    {
				int length = prop.getColumn().getOneLength();
				if(value.length() > length)
				{
				    LOG.warn("individual value too long Class {} , property {} , individual name {} , value {}", 
				    	new Object[]{modelClass.getOneName(),prop.getOneName(),ni.getOneName(),value});
				    value = value.substring(0, length);
				}
			    }
			    
			    record[i] = formatValueAsString(value, type);
			}
		    } else { 
			Collection<NativeIndividual> values = gmf.getObjectPropertyValues(ni, prop.getDesignUriRef());
			if(values.isEmpty())
			{
			    record[i] = conf.getNullBehaviour().nullReturn();
			}
			else
			{
			    // Object references are written as the local name of the first target individual.
			    record[i] = values.iterator().next().getIdentity().asURIRef().getLocalName();
			}
		    }
		    i++;
		}
		String name = ni.getOneName();
		// Names are capped at 150 characters and descriptions at 250. A null description is
		// written as is.
		if (name.length() > 150) {
		    LOG.warn(
			    "individual name too long Class {} , individual name {} ", 
			    	new Object[]{modelClass.getOneName(),ni.getOneName()});		    
		    name = name.substring(0, 150);
		}
		record[i] = name;
		String desc = ni.getOneDescription();
		if (desc != null) {
		    if (desc.length() > 250) {
			LOG.warn(
				"individual description too long Class {} , individual name {} , description {}",
				new Object[] { modelClass.getOneName(),
					ni.getOneName(), desc });
			desc = desc.substring(0, 250);
		    }
		}
		record[i + 1] = desc;
		// The last column holds the local name of the document returned for the individual.
		record[i + 2] = gmf.getDocumentFromElement(ni).getIdentity()
			.asURIRef().getLocalName();
		writer.writeRecord(record);
	    }
	    
	    // Closing the CsvWriter flushes the rows into stringWriter before that text is read back.
	    writer.close();
	    
	    if(hasData)
	    {
		Reader reader = new StringReader(stringWriter.toString());
		streamWriter = new OutputStreamWriter(os, conf.getEncoding());
		// Sorts on column 0, the individual's local name, in plain string order, so id10 comes
		// before id9.
		sort(0, reader,streamWriter);
	    }
	    
	    return hasData;
	} catch (Exception e) {
	    // A PersistenceException passes through unchanged, and anything else is wrapped in one.
	    if (e instanceof PersistenceException) {
		throw (PersistenceException) e;
	    }
	    throw new PersistenceException("Error exporting class", e);
	} finally {
	    // Each close is wrapped separately, so one failing or null resource does not stop the
	    // others from being closed.
	    try {
		writer.close();
	    }
	    catch (Exception ex) {}
	    
	    try {
		streamWriter.close();
	    }
	    catch (Exception ex) {}
	    
	    try {
		os.close();
	    }
	    catch (Exception ex) {}
	}
    }

    /**
     * Writes a header of the domain class URI and the property URI, then one row per value per
     * individual. An individual with three values gives three rows, and one with none gives no
     * row. Rows keep the order in which individuals and values are returned and are not sorted.
     * Returns whether any row was written.
     */
    private boolean exportMultipleProperty(NativeProperty mapProp, com.fenterix.model2.beans.Class modelClass, File file) throws PersistenceException {

	FileOutputStream os = null;
	try {
	    os = new FileOutputStream(file);
	} catch(FileNotFoundException e2) {
	    LOG.error("Error file not found", e2);
	}
	
	OutputStreamWriter streamWriter = null;
	CsvWriter writer = null;
	try {
	    streamWriter = new OutputStreamWriter(os, conf.getEncoding());	    
	    writer = new CsvWriter(streamWriter, conf.getFieldDelimiter().charValue());
	    String[] record = new String[2];
	    
	    // header
	    record[0] = mapProp.getDomain().getRuntimeUriRef();
	    record[1] = mapProp.getRuntimeUriRef();
	    
	    // type is set only for multi-valued datatype properties, and it is read only in the
	    // DatatypeProperty branch below.
	    URIRef type = null;
	    // multiple datatype
	    if(mapProp instanceof NativeMultipleDatatypeProperty)
	    {
		type = new URIRef(((NativeMultipleDatatypeProperty)mapProp).getDatatypeRange());
	    }
	    
	    writer.writeRecord(record);

	    // data
	    boolean hasData = false;
	    for(NativeIndividual ni : modelClass.getIndividuals().getElements()) {
		// The branch depends on whether the mapped property is a DatatypeProperty. Otherwise the
		// values are individuals and are written by local name.
		if(mapProp instanceof DatatypeProperty) {
		    Collection<String> values = gmf.getDatatypePropertyValues(ni, mapProp.getDesignUriRef());
		    for(String value : values) {
			hasData = true;
			record[0] = ni.getIdentity().asURIRef().getLocalName();
			record[1] = formatValueAsString(value, type);
			writer.writeRecord(record);
		    }
		} else {
		    Collection<NativeIndividual> values = gmf.getObjectPropertyValues(ni, mapProp.getDesignUriRef());
		    for(NativeIndividual value : values) {
			hasData = true;
			record[0] = ni.getIdentity().asURIRef().getLocalName();
			record[1] = value.getIdentity().asURIRef().getLocalName();
			writer.writeRecord(record);
		    }
		}
	    }
	    
	    // Flushing pushes the buffered rows out before returning, and the finally block then
	    // closes the writers and the stream.
	    writer.flush();

	    return hasData;
	} catch (Exception e) {
	    if (e instanceof PersistenceException) {
		throw (PersistenceException) e;
	    }
	    throw new PersistenceException("Error exporting class", e);
	} finally {
	    try {
		writer.close();
	    } catch (Exception ex) {}
	    
	    try {
		streamWriter.close();
	    }
	    catch (Exception ex) {}
	    
	    try {
		os.close();
	    }
	    catch (Exception ex) {}
	}
    }

    /**
     * Turns a mapped value into CSV text. Null becomes the configured null placeholder and
     * booleans pass through unchanged. Date, date-time and time strings go through the matching
     * configured format, decimals, doubles and floats through the number format, and any other
     * type uses toString.
     */
    public String formatValueAsString(Object value, URIRef type) throws SQLException {
	String stringVal = null;
	if (value == null)
	    stringVal = conf.getNullBehaviour().nullReturn();
	else {

	    switch (DT.getDTFor(type)) {
	    
	    // everything is String in the map
	    
	    case XSD_BOOLEAN:
		stringVal = (String)value;
		break;
	    case XSD_DATE:
		stringVal = conf.getDateFormat().format((String)value);
		break;
	    case XSD_DATE_TIME:
		stringVal = conf.getDateTimeFormat().format((String)value);
		break;
	    case XSD_TIME:
		stringVal = conf.getTimeFormat().format((String)value);
		break;
	    case XSD_DECIMAL:
	    case XSD_DOUBLE:
	    case XSD_FLOAT:
		stringVal = conf.getNumberFormat().format(value);
		break;
	    default:
		stringVal = value.toString();
	    }
	}
	return stringVal;
    }
    
    /**
     * Keeps the first record as a header that is written back unsorted. The remaining records are
     * loaded into memory, sorted by column col with String.compareTo and written out with the
     * configured delimiter.
     */
    public void sort(final int col, Reader in, Writer out) throws Exception {

	List<String[]> csvContent = new ArrayList<String[]>();
	CsvReader reader = new CsvReader(in);

	reader.readRecord();
	String[] header =  reader.getValues();
	
	while (reader.readRecord()) {
	    csvContent.add(reader.getValues());
	}
	reader.close();

	Collections.sort(csvContent, new Comparator<String[]>() {
	    @Override
	    public int compare(String[] o1, String[] o2) {
		return o1[col].compareTo(o2[col]);
	    }
	});

	CsvWriter writer = new CsvWriter(out, conf.getFieldDelimiter().charValue());
	writer.writeRecord(header);
	for(String[] record : csvContent)
	    writer.writeRecord(record);
	writer.close();
    }

}
