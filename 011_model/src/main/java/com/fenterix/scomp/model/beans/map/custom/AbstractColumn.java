/*
 * Derives a relational column definition from a model property and compares columns.
 * generateFromOWLSchema turns an object property into a fixed integer reference column. It maps a
 * datatype property's primitive base type to a column type, length and digit counts, reading facet
 * constraints when the datatype is extended. digitsTotal and digitsFraction check digit facets
 * against per-type limits. isAlterColumn, equals and equalsSinName compare columns, and
 * getJavaType and isLob read the chosen column type.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.beans.DatatypeProperty;
import com.fenterix.model2.beans.ObjectProperty;
import com.fenterix.model2.beans.Property;
import com.fenterix.rules.ed.beans.BasicDatatypeEnum;
import com.fenterix.rules.ed.beans.Datatype;
import com.fenterix.rules.ed.beans.Digits;
import com.fenterix.rules.ed.beans.ExtendedDatatype;
import com.fenterix.rules.ed.beans.MaxLength;
import com.fenterix.rules.ed.beans.MinLength;
import com.fenterix.rules.ed.beans.ValidationConstraint;
import com.fenterix.rules.ed.beans.helper.R2bHelper;
import com.fenterix.rules.ed.facade.GlobalExtendedDatatypeFacade;
import com.fenterix.scomp.model.beans.map.MapConstants;
import com.fenterix.scomp.model.beans.map.impl.Column;
import com.fenterix.scomp.model.beans.map.impl.ColumnTypeEnum;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractColumn extends AbstractRdfBean implements Column {
  private static final Logger LOG = LoggerFactory.getLogger(AbstractColumn.class);
  
  protected AbstractColumn(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  protected AbstractColumn(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  /**
   * Used for object properties: the column holds a reference as an INT with 10 total digits, and
   * no length is set.
   */
  public void generateAboutColumn() {
    setColumnType(ColumnTypeEnum.INT);
    setTotalDigits(10);
  }

  /**
   * Property kinds that are neither object nor datatype properties leave the column unchanged. For
   * datatype properties, the switch works on the primitive base type, so derived types share their
   * base's mapping.
   */
  public void generateFromOWLSchema(Property modelProp) {
   
      if (modelProp instanceof ObjectProperty) {
        generateAboutColumn();
      } else
        if (modelProp instanceof DatatypeProperty) {
        Datatype dt = (Datatype)modelProp.getRange();
        BasicDatatypeEnum baseDT=GlobalExtendedDatatypeFacade.getPrimitiveBase(dt);
        
        switch (baseDT) {
        case STRING :
        case ID :
        case LANGUAGE :
        case NORMALIZED_STRING :
        case TOKEN :
        {
          // The defaults are 50 and 1, so an unconstrained string becomes a STRING of length 50.
          // With only a maxLength of 1, the minimum stays 1 and the column becomes CHAR(1). With
          // both lengths at 8, it becomes CHAR(8).
          int maxLength = MapConstants.DEFAULT_STRING_LENGTH;
          int minLength = 1;
          if (dt instanceof ExtendedDatatype) {
            ValidationConstraint vc = 
                  GlobalExtendedDatatypeFacade.getConstraint((ExtendedDatatype)dt, R2bHelper.C_ED_MAX_LENGTH);
            if (vc!=null) {
              maxLength = ((MaxLength)vc).getIntValue();
            }
            vc = 
                GlobalExtendedDatatypeFacade.getConstraint((ExtendedDatatype)dt, R2bHelper.C_ED_MIN_LENGTH);
            if (vc!=null) {
              minLength = ((MinLength)vc).getIntValue();
            }
          }
          setLength(maxLength);
          if (maxLength == minLength) {
            setColumnType(ColumnTypeEnum.CHAR);
          } else {
            setColumnType(ColumnTypeEnum.STRING);
          }
          } 
          break;
        // Length facets are ignored here; every anyURI column gets the fixed ANYURI_LENGTH.
        case ANY_URI :
          setLength(MapConstants.ANYURI_LENGTH);
          setColumnType(ColumnTypeEnum.STRING);
          break;
        case INT :
        case UNSIGNED_INT : {
          // The default and the limit are both 10, so only a totalDigits facet between 0 and 10
          // changes the value.
          int total = digitsTotal(modelProp, dt, 10, 10);
          setTotalDigits(total);
          setColumnType(ColumnTypeEnum.INT);
          break;
        }
        case LONG :
        case UNSIGNED_LONG : {
          int total = digitsTotal(modelProp, dt, 19, 19);
          setTotalDigits(total);
          setColumnType(ColumnTypeEnum.LONG);
        } break; 
        case BOOLEAN:
          setColumnType(ColumnTypeEnum.BOOLEAN);
          setLength(1);
          break;
        case CLOB :
          setColumnType(ColumnTypeEnum.CLOB);
          break;
        case DATE:
          setColumnType(ColumnTypeEnum.DATE);
          break;
        case DATE_TIME:
          setColumnType(ColumnTypeEnum.DATETIME);
          break;
        case DECIMAL: {
          // A DECIMAL with no facets gets 20 total digits and 2 fraction digits. A totalDigits
          // facet of 45 exceeds 38, so it is logged and replaced by 20, not capped to 38.
          int total = digitsTotal(modelProp, dt, 20, 38);
          setTotalDigits(total);
          int fraction = digitsFraction(modelProp, dt, 2, 30);
          setFractionDigits(fraction);
          setColumnType(ColumnTypeEnum.DECIMAL);
        }
        break;
        case DOUBLE : {
          int total = digitsTotal(modelProp, dt, 20, 38);
          setTotalDigits(total);
          int fraction = digitsFraction(modelProp, dt, 10, 30);
          setFractionDigits(fraction);
          setColumnType(ColumnTypeEnum.DOUBLE);
        }
        break;
        // Durations and the Gregorian partial dates below are stored as fixed-length strings
        // rather than temporal column types.
        case DURATION : {
          setColumnType(ColumnTypeEnum.STRING);
          setLength(30);
        }
          break;
        case FLOAT : {
          int total = digitsTotal(modelProp, dt, 38, 38);
          setTotalDigits(total);
          int fraction = digitsFraction(modelProp, dt, 10, 30);
          setFractionDigits(fraction);
          setColumnType(ColumnTypeEnum.FLOAT);
        }
          break;
        case G_DAY :
          setColumnType(ColumnTypeEnum.STRING);
          setLength(10);
          break;
        case G_MONTH :
          setColumnType(ColumnTypeEnum.STRING);
          setLength(10);
          break;
        case G_MONTH_DAY :
          setColumnType(ColumnTypeEnum.STRING);
          setLength(15);
          break;
        case G_YEAR :
          setColumnType(ColumnTypeEnum.STRING);
          setLength(12);
          break;
        case G_YEAR_MONTH :
          setColumnType(ColumnTypeEnum.STRING);
          setLength(17);
          break;
        // Binary content maps to BLOB with no length, just as CLOB, DATE, DATE_TIME and TIME set
        // no length.
        case HEX_BINARY :
          setColumnType(ColumnTypeEnum.BLOB);
          break;
        case INTEGER :
        case NEGATIVE_INTEGER :
        case NON_NEGATIVE_INTEGER :
        case NON_POSITIVE_INTEGER :
        // All unbounded integer variants share one BIGINTEGER mapping, with 10 digits by default
        // and up to 38 accepted.
        case POSITIVE_INTEGER : {
          int total = digitsTotal(modelProp, dt, 10, 38);
          setTotalDigits(total);
          setColumnType(ColumnTypeEnum.BIGINTEGER);
        }
          break;
        case SHORT : 
        case UNSIGNED_SHORT : 
        case UNSIGNED_BYTE : 
        case BYTE : {
          int total = digitsTotal(modelProp, dt, 5, 5);
          setTotalDigits(total);
          setColumnType(ColumnTypeEnum.SMALLINT);
        }
          break;
        case TIME :
          setColumnType(ColumnTypeEnum.TIME);
          break;
        default :
          // Any base type without a case, such as a binary type other than hexBinary, aborts
          // generation; the message names the datatype, the property, its domain and its identity.
          throw new UnsupportedOperationException("unsupported type "+dt.toString()+" for property "+modelProp.getOneName()+" domain "+modelProp.getDomain().getOneName()+" id "+modelProp.getIdentity());
        }
      }
    

  }
  
  /**
   * Looks up the Digits constraint only on extended datatypes. A total outside 0..max falls back
   * to the default, not to max, and a warning is logged. Example: default 10, max 38, facet 12
   * gives 12; facet -1 gives 10.
   */
  private int digitsTotal(Property modelProp, Datatype dt, int defaul, int max) {
    Integer total = defaul;
    if (dt instanceof ExtendedDatatype) {
      Digits di = 
          (Digits)GlobalExtendedDatatypeFacade.getConstraint((ExtendedDatatype)dt, R2bHelper.C_ED_DIGITS);
      if (di!=null && di.hasTotal()) {
        if (di.getOneTotal()>max || di.getOneTotal()<0) {
          LOG.warn("invalid total digits : {} for property {} . changed to {}", di.getOneTotal(), 
              ((com.fenterix.model2.beans.custom.AbstractProperty)modelProp).getRuntimeUriRef() ,defaul);
        } else {
          total = di.getOneTotal();
        }
      }
    }
    return total;
  }

  /**
   * Works like digitsTotal but on the fraction facet. Example for DOUBLE, with default 10 and max
   * 30: fraction 4 gives 4, and fraction 31 gives 10 with a warning.
   */
  private int digitsFraction(Property modelProp, Datatype dt, int defaul, int max) {
    Integer total = defaul;
    if (dt instanceof ExtendedDatatype) {
      Digits di = 
          (Digits)GlobalExtendedDatatypeFacade.getConstraint((ExtendedDatatype)dt, R2bHelper.C_ED_DIGITS);
      if (di!=null && di.hasFraction()) {
        if (di.getOneFraction()>max || di.getOneFraction()<0) {
          LOG.warn("invalid total digits : {} for property {} . changed to {}", di.getOneFraction(), 
              ((com.fenterix.model2.beans.custom.AbstractProperty)modelProp).getRuntimeUriRef(), defaul);
        } else {
          total = di.getOneFraction();
        }
      }
    }
    return total;
  }
  
  

  /**
   * Because && binds tighter than ||, this is true when the column types differ, when this column
   * has a length that differs from c's, or when the names differ. A length present only on c does
   * not count.
   */
  public boolean isAlterColumn(Column c) {    
    return !(getColumnType().equals(c.getColumnType())) ||
        (getOneLength()!=null) &&
            !getOneLength().equals(c.getOneLength()) ||
                ! (getOneName().equals(c.getOneName()));
                   
  }
  
  @Override
  
  public boolean equals(Object o) {
    // equalsSinName has already rejected null and non-AbstractColumn arguments, so the casts below
    // cannot fail.
    if(! equalsSinName(o)){
      return false;
    }
    // The name and the property must be present on both sides or absent on both, and when present
    // they must be equal.
    if(!hasName() && ((AbstractColumn) o).hasName()){
      return false;
    }
      if(hasName() && ! getOneName().equals(((AbstractColumn) o).getOneName())){
      LOG.debug("no coincide el nombre");
      return false;
    }
    if(!hasProperty() && ((AbstractColumn) o).hasProperty()){
      return false;
    }
    if(hasProperty() && ! getProperty().equals(((AbstractColumn) o).getProperty())){
      return false;
    }
    return true;
    
  }
  
  /**
   * Compares only structure: uniqueness, column type, length and digit counts, but not name or
   * property. Length and total digits must be present on both sides or absent on both.
   */
  public boolean equalsSinName(Object o) {
    if (o == null) {
      return false;
    }
    if (!(o instanceof AbstractColumn)) {
      return false;
    }
    boolean b= true;
    AbstractColumn c = (AbstractColumn)o;

    if (!getUnique().equals(c.getUnique())) {
      return false;
    }
    
    
    if (!getColumnType().equals(c.getColumnType())) {
      return false;
    }
    
    if (hasLength()) {
      if (!getOneLength().equals(c.getOneLength())) {
        return false;
      }
    } else if (c.hasLength()) {
      return false;
    }
    if (hasTotalDigits()) {
      if (!getOneTotalDigits().equals(c.getOneTotalDigits())) {
        return false;
      }
    } else if (c.hasTotalDigits()) {
      return false;
    }
    // A missing fraction-digit value counts as 0, so a column without one equals a column whose
    // fraction digits are 0.
    int ofractionDigits = c.hasFractionDigits()?c.getOneFractionDigits():0;
    int fractionDigits = hasFractionDigits()?getOneFractionDigits():0;
    if (ofractionDigits!=fractionDigits) {
      return false;
    }
    return b;
  }
  
  /**
   * Returns a Java type name as text. BOOLEAN maps to "String", SMALLINT to "int", and DECIMAL and
   * DOUBLE to "double". Any type not listed falls through to "String".
   */
  public String getJavaType() {
    switch(getColumnType()) {
    case BIGINTEGER :
      return "BigInteger";
    case CHAR :
    case STRING :
      return "String";
    case DECIMAL :
    case DOUBLE :
      return "double";
    case BLOB :
      return "byte[]";
    case CLOB :
      return "char[]";
    case DATE : 
      return "java.sql.Date";
    case DATETIME :
      return "java.sql.Timestamp";
    case TIME :
      return "java.sql.Time";
    case BOOLEAN:
      return "String";
    case FLOAT :
      return "float";
  
    case INT:  
      return "int";
    case LONG :
      return "long";
    case SMALLINT :
      return "int";
    
    }
    return "String";
  }
  
  /**
   * True only for the two large-object types, CLOB and BLOB.
   */
  public boolean isLob() {
    return (getColumnType()==ColumnTypeEnum.CLOB || getColumnType()==ColumnTypeEnum.BLOB);
  }
}
