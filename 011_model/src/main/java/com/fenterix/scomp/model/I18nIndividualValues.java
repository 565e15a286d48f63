/*
 * Exports the translatable texts of native individuals as CSV, producing a pair of models for each
 * document that defines them. For each individual, the vars CSV gets key, label and text rows for
 * its name, its description and each string datatype value. The refs CSV links the name and
 * description keys to the defining document and to every document that references the individual's
 * URI. Both buffers are then read back, sorted and wrapped in PsmImpl models with the i18n or
 * i18nRefs extension under persistence/i18n, all registered with Scope.FINAL.
 */
package com.fenterix.scomp.model;

import com.csvreader.CsvReader;
import com.csvreader.CsvWriter;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.model2.beans.DatatypeProperty;
import com.fenterix.model2.beans.DatatypePropertyValueEntry;
import com.fenterix.model2.beans.NativeIndividual;
import com.fenterix.model2.beans.Property;
import com.fenterix.model2.beans.PropertyValueEntry;
import com.fenterix.model2.beans.custom.AbstractDatatypeProperty;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.Document;
import com.fenterix.rules.ed.beans.BasicDatatypeEnum;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.impl.StringInputSource;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class I18nIndividualValues {

    /**
     * The CsvReader instances in sort and sortRefs use their default delimiter, so reading back
     * buffers written with this delimiter works only while it stays a comma.
     */
    private static Character DELIMITER=',';
    
    /**
     * Keys join an individual's local name and this suffix: an individual with local name Red gets
     * the key Red.name.
     */
    private static final String NAME_SUFIX = ".name" ;
    private static final String DESC_SUFIX = ".desc" ;
    
    GlobalModelFacade gmf;
    ProjectManager pm;
    
    public I18nIndividualValues(GlobalModelFacade gmf,ProjectManager pm){
        this.gmf=gmf;
        this.pm=pm;
    }    
    
    public Map<Model,Scope> generate() throws Exception {
        
        Map<Model,Scope> rs = new HashMap<>();

        
        
        Map<Document, Set<NativeIndividual>> enumMap = gmf.getNativeIndividualsMap();
        
        for (Document doc : enumMap.keySet()) {
            
            // Rows go to in-memory buffers because they are sorted before becoming model content.
            StringWriter  stringVarsWriter = new StringWriter();
            CsvWriter     csvVarsWriter= new CsvWriter(stringVarsWriter,DELIMITER);
            // The record arrays are reused for every row; writeRecord writes the values at once,
            // so overwriting the arrays does not change rows already written.
            String[] varsRecord = new String[3];
            
            StringWriter  stringRefsWriter = new StringWriter();
            CsvWriter     csvRefsWriter= new CsvWriter(stringRefsWriter,DELIMITER);
            String[] refsRecord = new String[2];
            
            for (NativeIndividual ni : enumMap.get(doc)) { 
              
                varsRecord[0] = ni.getIdentity().asURIRef().getLocalName()+NAME_SUFIX;
                varsRecord[1] = "Name";
                varsRecord[2] = ni.getOneName();
                
                // true asks the writer to keep leading and trailing spaces in each value.
                csvVarsWriter.writeRecord(varsRecord,true);
                
                // Every name row gets a reference to the document that defines the individual.
                refsRecord[0] = ni.getIdentity().asURIRef().getLocalName()+NAME_SUFIX;
                refsRecord[1] = doc.getIdentity().asURIRef().getLocalName();
                
                csvRefsWriter.writeRecord(refsRecord,true);
                
                if (ni.hasDescription()) {
                    varsRecord[0] = ni.getIdentity().asURIRef().getLocalName()+DESC_SUFIX;
                    varsRecord[1] = "Description";
                    varsRecord[2] = ni.getOneDescription();
                    
                    csvVarsWriter.writeRecord(varsRecord,true);
                    
                    refsRecord[0] = ni.getIdentity().asURIRef().getLocalName()+DESC_SUFIX;
                    refsRecord[1] = doc.getIdentity().asURIRef().getLocalName();
                    
                    csvRefsWriter.writeRecord(refsRecord,true);
                    
                }
                                
                // Only datatype properties whose basic type is STRING and that have literals are
                // exported, and only their first literal. Keys join the individual's and the
                // property's local names, and these rows get no refs entries.
                if (ni.hasValues()){

                    for (PropertyValueEntry pve : ni.getValues().getElements()){
                        Property prop = pve.getProperty();
                        if (prop instanceof DatatypeProperty){
                            AbstractDatatypeProperty dt = (AbstractDatatypeProperty) prop;
                            if (dt.getBasicDatatype()==BasicDatatypeEnum.STRING){
                                DatatypePropertyValueEntry dtpve = (DatatypePropertyValueEntry)pve;
                                if (dtpve.hasLiteralValues()){
                                    varsRecord[0] = ni.getIdentity().asURIRef().getLocalName()+"."+prop.getIdentity().asURIRef().getLocalName();
                                    varsRecord[1] = prop.getOneName();
                                    varsRecord[2] = dtpve.getOneLiteralValues();
                                    csvVarsWriter.writeRecord(varsRecord,true);
                                }
                            }
                        }
                    }
                  
                }
                
                // Each document that uses the individual's URI gets its own reference rows for the
                // name key and, when present, the description key.
                for (Document doc2 : pm.getDocumentsUsingReference(ni.getIdentity().asURIRef().getURI())){

                    refsRecord[0] = ni.getIdentity().asURIRef().getLocalName()+NAME_SUFIX;
                    refsRecord[1] = doc2.getIdentity().asURIRef().getLocalName();

                    csvRefsWriter.writeRecord(refsRecord,true);

                    if (ni.hasDescription()) {

                        refsRecord[0] = ni.getIdentity().asURIRef().getLocalName()+DESC_SUFIX;
                        refsRecord[1] = doc2.getIdentity().asURIRef().getLocalName();

                        csvRefsWriter.writeRecord(refsRecord,true);

                    }                                    
                    
                }
                
            }
            // Closing the writers pushes any buffered CSV into the StringWriters before they are
            // read back.
            csvVarsWriter.flush();
            csvVarsWriter.close();
            csvRefsWriter.flush();
            csvRefsWriter.close();
            
            //sort vars
            Reader reader = new StringReader( stringVarsWriter.toString() );
            StringWriter sortedWriter = new StringWriter();
            // Vars rows are ordered by key alone.
            sort(0,reader, sortedWriter);
            sortedWriter.flush();
            sortedWriter.close();
            
            // The model identifier is the document's local name plus "I18n", while its display
            // name is the document's name.
            PsmImpl psm = new PsmImpl(doc.getIdentity().asURIRef().getLocalName() + "I18n",new StringInputSource(sortedWriter.toString()));
            psm.setName(doc.getOneName());
            psm.setFileExtension("i18n");
            psm.setType("i18n");
            psm.setRelativePath(new String[] {"persistence/i18n"});
            ((Map) rs).put(psm,Scope.FINAL);
            
            //sort refs
            reader = new StringReader( stringRefsWriter.toString() );
            sortedWriter = new StringWriter();
            // Refs rows are ordered by key, then by document.
            sortRefs(reader,sortedWriter);
            sortedWriter.flush();
            sortedWriter.close();
            
            PsmImpl psmRefs = new PsmImpl(doc.getIdentity().asURIRef().getLocalName() + "I18nRefs",new StringInputSource(sortedWriter.toString()));
            psmRefs.setName(doc.getOneName());
            psmRefs.setFileExtension("i18nRefs");
            psmRefs.setType("i18nRefs");
            psmRefs.setRelativePath(new String[] {"persistence/i18n"});
            ((Map) rs).put(psmRefs,Scope.FINAL);
            
        }

        return rs;
        
    }
    
    /**
     * Sorting uses case-sensitive String.compareTo on column col, and a record with fewer than
     * col+1 fields throws ArrayIndexOutOfBoundsException. Collections.sort is stable, so equal
     * keys keep the order in which they were written.
     */
    public void sort(final int col, Reader in, Writer out) throws Exception {
        
        List<String[]> csvContent = new ArrayList<>();
        CsvReader reader = new CsvReader(in);
        
        while (reader.readRecord()) {
            csvContent.add(reader.getValues());
        }
        reader.close();
        
        Collections.sort(csvContent, new Comparator<String[]>() {
            public int compare(String[] o1, String[] o2) {
               return o1[col].compareTo(o2[col]);
            }
        });
        
        CsvWriter w = new CsvWriter(out,DELIMITER);
        for (String[] record : csvContent) w.writeRecord(record, true);
        w.close();
        
    }
    
    /**
     * Orders records by key, then by document local name, so all references for one key are
     * grouped and alphabetized; each record needs at least two fields.
     */
    public void sortRefs(Reader in, Writer out) throws Exception {
        
        List<String[]> csvContent = new ArrayList<>();
        CsvReader reader = new CsvReader(in);
        
        while (reader.readRecord()) {
            csvContent.add(reader.getValues());
        }
        reader.close();
        
        Collections.sort(csvContent, new Comparator<String[]>() {
            public int compare(String[] o1, String[] o2) {
                int comp = o1[0].compareTo(o2[0]);
                if (comp!=0)return comp;
                
                return o1[1].compareTo(o2[1]);
                
            }
        });
        
        CsvWriter w = new CsvWriter(out,DELIMITER);
        for (String[] record : csvContent) w.writeRecord(record, true);
        w.close();
        
    }
    
}
