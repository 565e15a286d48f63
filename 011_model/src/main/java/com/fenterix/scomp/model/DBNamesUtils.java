/*
 * Derives database identifiers from free-text names. getValidName folds a base name into an
 * upper-case form that fits a length limit. getUniqueName then appends a two-character counter
 * until the result is not a reserved word and is not already used in the new map's bean space or,
 * when there is one, the old map's space. Usage is checked either by bean type, comparing each
 * bean's name, or by property, looking for a string literal attached through that property. The
 * overloads only fix the byType, privat and reduction arguments.
 */
package com.fenterix.scomp.model;

import com.ibm.icu.text.Transliterator;
import com.fenterix.commons.beans.HasName;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Iterator;

public class DBNamesUtils {
    
    /**
     * Decomposes characters, drops accents and whitespace, turns each punctuation mark into '_'
     * and recomposes, so "Café bar-x" becomes "Cafebar_x" before upper-casing.
     */
    private static Transliterator tl =Transliterator.createFromRules("",
                "::NFD; :: [:Nonspacing Mark:] Remove; :: [:Blank:] Remove; [:Punctuation:] > '_'; :: NFC;", Transliterator.FORWARD);
    
    /**
     * May be null; getUniqueName then checks only the new space.
     */
    private MapUtils oldMapUtils ;
    private MapUtils newMapUtils;
    int names_maxlength;
    
    public DBNamesUtils(MapUtils oldMapUtils , MapUtils newMapUtils , int names_maxlength) throws Exception{
        this.newMapUtils=newMapUtils;
        this.oldMapUtils=oldMapUtils;
        this.names_maxlength=names_maxlength;
    }
    
    /**
     * Every bean returned for the type is cast to HasName, so the type must map to named beans;
     * the first exact, case-sensitive match ends the scan.
     */
    public static boolean nameExistsByType( String name , URIRef type, RdfBeanSpace pSpace){
        Iterator iterator = pSpace.getBeansByType(type).iterator();
		while(iterator.hasNext()) {
		    RdfBean r = (RdfBean)iterator.next();
		    HasName t = (HasName)r;
		    if (name.equals(t.getOneName())){
		        return true;
		    }
		}
		return false;
    }

    /**
     * True when any statement has this predicate and the name as an xsd:string literal object,
     * whatever its subject.
     */
    public boolean nameExistsByProperty( String name , URIRef property, RdfBeanSpace pSpace){
        return pSpace.getModel().contains(MutablePattern.newPO(property, new Literal(name, XSD.STRING)));  
    }
    
    public boolean nameExists( String name , URIRef element , boolean byType, RdfBeanSpace pSpace){
        if (byType){
            return nameExistsByType(name, element, pSpace);
        }else{
            return nameExistsByProperty(name, element, pSpace);
        }
    }
    
	public String getUniqueNameByProperty( String baseName , URIRef property ){
		return getUniqueName(baseName , property ,false ,false,0 );
	}
	
	public String getUniqueNameByType( String baseName , URIRef type ){
		return getUniqueName(baseName , type ,true ,false ,0);
	}
	
	public String getUniqueNameByType( String baseName , URIRef type , boolean privat ){
		return getUniqueName(baseName , type ,true ,privat ,0);
	}

    public String getUniqueNameByType( String baseName , URIRef type , boolean privat,int reduction ){
        return getUniqueName(baseName , type ,true ,privat ,reduction);
    }

    public String getValidName(String baseName ,boolean privat,int reduction){
	        
        String candidate = tl.transliterate(baseName);
        candidate = candidate.toUpperCase();
        
        
        // reduction is subtracted from the configured limit: with names_maxlength 10 and reduction
        // 2 the name may have 8 characters.
        int localmaxLength = names_maxlength - reduction;
        // Private names keep three characters for "_PV": with a limit of 10, "CUSTOMERS" becomes
        // "CUSTOME_PV".
        if (privat){
            if (candidate.length()> localmaxLength-3){
                candidate = candidate.substring(0, localmaxLength-3)+"_PV";
            }else{
                candidate = candidate +"_PV";
            }
        }else{
            if (candidate.length()> localmaxLength){
                candidate = candidate.substring(0,localmaxLength);
            }
        }
        return candidate;
    }
	
	public String getUniqueName( String baseName , URIRef element , boolean byType,boolean privat, int reduction  ){

	    String candidate = getValidName(baseName,privat,reduction);
	        
		int localmaxLength = names_maxlength - reduction;
			
		String sufix= "01";
        
        RdfBeanSpace newSpace= newMapUtils.getSpace();
        
		boolean nameExists = ReservedWords.RESERVEDLIST.contains(candidate) || nameExists(candidate , element,byType , newSpace) || (oldMapUtils!=null && nameExists(candidate , element , byType, oldMapUtils.getSpace()));
		while(nameExists){
            
			// s is always built from the unchanged candidate, so each new suffix replaces the
			// previous one instead of piling up.
			String s = candidate+sufix;
			// When the suffix would exceed the limit, a private name is cut to limit-5 so that the
			// counter plus "_PV" fills the limit exactly. Otherwise the last two characters are
			// overwritten: with limit 10, "CUSTOMERSX" gives "CUSTOMER01".
			if (s.length()>localmaxLength){
			    if (privat){
			        s = candidate.substring(0 ,localmaxLength-5 )+ sufix+"_PV";
                }else{
                    s = candidate.substring(0 ,candidate.length() -2 )+ sufix;
                }
			}
			
			nameExists = 
			        ReservedWords.RESERVEDLIST.contains(s) 
			        || nameExists( s , element,byType , newSpace) 
			        || (oldMapUtils!=null 
			                && nameExists( s , element , byType,  oldMapUtils.getSpace()));

			if (nameExists){
				sufix = stringIncrementor(sufix);
			}
			else {
			    candidate = s;
			}
		}
		return candidate;
	}

	
	/**
	 * Raises the second character until it reaches '9', then raises the first and restarts the
	 * second at '1': "01" runs to "09", then "11", and "19" becomes "21". Needs at least two
	 * characters.
	 */
	public static String stringIncrementor(String string) {
		if (string.charAt(1)<57){
			int i =(int)string.charAt(1);
			i++;
			return new String(new char[]{string.charAt(0),(char)i});
		} else {
			int i =(int)string.charAt(0);
			i++;
			return new String(new char[]{(char)i,(char)49});
		}
	}

   
}
