/*
 * Gathers, as public static constants, the code-model descriptors (Type, Var, MethodInvocation,
 * StaticMember) that the compiler uses when it generates code against the pageflow engine's
 * builder, transition, command and persistence classes. Each Type wraps a Class object, so the
 * generated code names the real engine classes, and each Var fixes an identifier such as __PFB or
 * __PF that the generated statements share. The static helpers only build statement objects that
 * target those shared variables. buildMap is the one helper that writes into a caller-supplied
 * list: it appends a declaration followed by one put call per entry.
 */
package com.fenterix.scomp.pf.v5;

import com.fenterix.clerk.commons.Util;
import com.fenterix.clerk.persistence.api.core.ParameterType;
import com.fenterix.clerk.persistence.api.core.StoredProcedureParameter;
import com.fenterix.clerk.pfe.api.Command;
import com.fenterix.clerk.pfe.api.Pageflow;
import com.fenterix.clerk.pfe.api.PageflowBuilder;
import com.fenterix.clerk.pfe.api.Step;
import com.fenterix.clerk.pfe.api.var.CompoundSortByProperty;
import com.fenterix.clerk.pfe.api.var.SortByProperty;
import com.fenterix.clerk.pfe.impl.PageflowBuilderFactory;
import com.fenterix.clerk.pfe.impl.commands.basic.Addition;
import com.fenterix.clerk.pfe.impl.commands.basic.Assignment;
import com.fenterix.clerk.pfe.impl.commands.basic.Clear;
import com.fenterix.clerk.pfe.impl.commands.basic.Script;
import com.fenterix.clerk.pfe.impl.commands.bpm.StartProcessInstance;
import com.fenterix.clerk.pfe.impl.commands.collection.Add;
import com.fenterix.clerk.pfe.impl.commands.collection.AddAll;
import com.fenterix.clerk.pfe.impl.commands.collection.Delete;
import com.fenterix.clerk.pfe.impl.commands.collection.DeletePosition;
import com.fenterix.clerk.pfe.impl.commands.collection.DeleteRange;
import com.fenterix.clerk.pfe.impl.commands.collection.Insert;
import com.fenterix.clerk.pfe.impl.commands.collection.InsertAll;
import com.fenterix.clerk.pfe.impl.commands.collection.Replace;
import com.fenterix.clerk.pfe.impl.commands.collection.RetainAll;
import com.fenterix.clerk.pfe.impl.commands.collection.Reverse;
import com.fenterix.clerk.pfe.impl.commands.collection.Shuffle;
import com.fenterix.clerk.pfe.impl.commands.collection.Sort;
import com.fenterix.clerk.pfe.impl.commands.collection.Swap;
import com.fenterix.clerk.pfe.impl.commands.email.SendEmail;
import com.fenterix.clerk.pfe.impl.commands.entities.Attach;
import com.fenterix.clerk.pfe.impl.commands.entities.CreateDerivedEntity;
import com.fenterix.clerk.pfe.impl.commands.entities.CreatePrimaryEntity;
import com.fenterix.clerk.pfe.impl.commands.entities.DeleteEntities;
import com.fenterix.clerk.pfe.impl.commands.entities.Detach;
import com.fenterix.clerk.pfe.impl.commands.entities.EntityJoinAndSort;
import com.fenterix.clerk.pfe.impl.commands.file.FileDownload;
import com.fenterix.clerk.pfe.impl.commands.flow.CancelPfInstance;
import com.fenterix.clerk.pfe.impl.commands.flow.Foreach;
import com.fenterix.clerk.pfe.impl.commands.flow.If;
import com.fenterix.clerk.pfe.impl.commands.flow.Log;
import com.fenterix.clerk.pfe.impl.commands.flow.Subflow;
import com.fenterix.clerk.pfe.impl.commands.flow.Unless;
import com.fenterix.clerk.pfe.impl.commands.flow.Until;
import com.fenterix.clerk.pfe.impl.commands.flow.While;
import com.fenterix.clerk.pfe.impl.commands.jndi.RemoveLdapAttribute;
import com.fenterix.clerk.pfe.impl.commands.jndi.UpdateLdapAttribute;
import com.fenterix.clerk.pfe.impl.commands.ldap.LdapObjectUpdate;
import com.fenterix.clerk.pfe.impl.commands.map.Put;
import com.fenterix.clerk.pfe.impl.commands.map.PutAll;
import com.fenterix.clerk.pfe.impl.commands.map.Remove;
import com.fenterix.clerk.pfe.impl.commands.misc.WtcInvocation;
import com.fenterix.clerk.pfe.impl.commands.persistence.Begin;
import com.fenterix.clerk.pfe.impl.commands.persistence.Commit;
import com.fenterix.clerk.pfe.impl.commands.persistence.Edit;
import com.fenterix.clerk.pfe.impl.commands.persistence.GetBlob;
import com.fenterix.clerk.pfe.impl.commands.persistence.PlSql;
import com.fenterix.clerk.pfe.impl.commands.persistence.Query;
import com.fenterix.clerk.pfe.impl.commands.persistence.Rollback;
import com.fenterix.clerk.pfe.impl.commands.persistence.SetBlob;
import com.fenterix.clerk.pfe.impl.commands.reports.PrintTemplate;
import com.fenterix.clerk.pfe.impl.commands.ui.DisableDesktopElement;
import com.fenterix.clerk.pfe.impl.commands.ui.EnableDesktopElement;
import com.fenterix.clerk.pfe.impl.commands.ui.Form;
import com.fenterix.clerk.pfe.impl.commands.ui.HideDesktopElement;
import com.fenterix.clerk.pfe.impl.commands.ui.Msg;
import com.fenterix.clerk.pfe.impl.commands.ui.ReversibleUiActionWrapper;
import com.fenterix.clerk.pfe.impl.commands.ui.ShowDesktopElement;
import com.fenterix.clerk.pfe.impl.commands.ui.SimpleMessage;
import com.fenterix.clerk.pfe.impl.commands.ui.UiActionWrapper;
import com.fenterix.clerk.pfe.impl.commands.ws.WebService;
import com.fenterix.clerk.pfe.impl.tr.ConditionalTransitionImpl;
import com.fenterix.clerk.pfe.impl.tr.DefaultTransition;
import com.fenterix.clerk.pfe.impl.tr.ExceptionTransitionImpl;
import com.fenterix.clerk.pfe.impl.tr.OptionTransitionImpl;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.MethodInvocationTarget;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.StaticMember;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Types and instances needed for compilation. These must fit version 5 of the PFE.
 */
public class PfTypes {
  
  /**
   * Util is wrapped so that GET_PICO_FROM_SESSION can call its getPico method.
   */
  public final static Type COMMON_UTILS = new Type(Util.class);
  
  /**
   * Passes an empty Argument array, so the generated call is getPico() with no parameters;
   * PFM_FROM_SESSION uses this invocation as the target of a further call.
   */
  public final static MethodInvocation GET_PICO_FROM_SESSION = new MethodInvocation(
      COMMON_UTILS, "getPico", new Argument[0]);
  
  public final static Type PAGEFLOW = new Type(Pageflow.class);
  public final static Type PAGEFLOW_BUILDER = new Type(PageflowBuilder.class);
  public final static Type PAGEFLOW_BUILDER_FACTORY = new Type(
      PageflowBuilderFactory.class);
  /**
   * These wrap the concrete transition implementation classes rather than interfaces, so generated
   * code that refers to them names the engine's impl package.
   */
  public final static Type CONDITIONAL_TRANSITION = new Type(
      ConditionalTransitionImpl.class);
  public final static Type DEFAULT_TRANSITION = new Type(
      DefaultTransition.class);
  public final static Type OPTION_TRANSITION = new Type(
      OptionTransitionImpl.class);
  public final static Type EXCEPTION_TRANSITION = new Type(
      ExceptionTransitionImpl.class);
  
  /**
   * Named plain "arg" without the double-underscore prefix that the internal variables below use,
   * and typed as java.util.Map.
   */
  public final static Var ARG = new Var("arg", JavaTypes.JAVA_UTIL_MAP);
  
  /**
   * Created with a null Type, like BPM_ENGINE_MANAGER, EXCEPTION_REGISTRY and LISTENER_CLEANUP, so
   * no declared type travels with these names here.
   */
  public final static Var PFC = new Var("__PFC", null);
  /**
   * Chains two calls: getPico() on Util, then getComponent on its result with a class literal,
   * which is the StaticMember named "class" on VarTypes.PAGEFLOW_MANAGER. It is typed as a
   * MethodInvocationTarget so further calls can be chained on it.
   */
  public final static MethodInvocationTarget PFM_FROM_SESSION = new MethodInvocation(
      GET_PICO_FROM_SESSION,
      "getComponent",
      new Argument[] { new StaticMember(VarTypes.PAGEFLOW_MANAGER, "class") });
  /**
   * addVariable and addLocalBinding both call methods on this variable, so generated code that
   * uses those helpers expects __PFB to be bound to a builder first.
   */
  public final static Var PFB = new Var("__PFB", PAGEFLOW_BUILDER);
  public final static Var PFBF = new Var("__PFBF", PAGEFLOW_BUILDER_FACTORY);
  public final static Var BPM_ENGINE_MANAGER = new Var("__BPM_ENGINE_MANAGER",
      null);
  public final static Var EXCEPTION_REGISTRY = new Var("__EXRG", null);
  /**
   * This is the only Var in the class built with the extra boolean argument, which is set to false
   * here.
   */
  public final static Var PF = new Var("__PF", PAGEFLOW, false);
  public final static Var LISTENER_CLEANUP = new Var("__LISTENER_CLEANUP", null);
  
  /**
   * Step and Command are the engine's API types; the entries that follow are implementation
   * classes from its impl packages.
   */
  public final static Type STEP = new Type(Step.class);
  public final static Type COMMAND = new Type(Command.class);
  
  /**
   * UI command classes: full forms, messages and clearing.
   */
  public final static Type FORM = new Type(Form.class);
  public final static Type MSG = new Type(Msg.class);
  public final static Type SIMPLE_MSG = new Type(SimpleMessage.class);
  public final static Type CLEAR = new Type(Clear.class);
  
  public final static Type ASSIGNMENT = new Type(Assignment.class);
  public final static Type ADDITION = new Type(Addition.class);
  public final static Type SCRIPT = new Type(Script.class);
  
  /**
   * Subflow and Foreach come from the engine's flow package, as do the four conditional or looping
   * commands below.
   */
  public final static Type SUBFLOW = new Type(Subflow.class);
  public final static Type FOREACH = new Type(Foreach.class);
  
  public final static Type IF = new Type(If.class);
  public final static Type UNLESS = new Type(Unless.class);
  public final static Type UNTIL = new Type(Until.class);
  public final static Type WHILE = new Type(While.class);
  
  /**
   * Entity and persistence-transaction commands come from two engine packages, entities and
   * persistence, but are kept together here.
   */
  public final static Type CREATE_PRIMARY_ENTITY = new Type(
      CreatePrimaryEntity.class);
  public final static Type CREATE_DERIVED_ENTITY = new Type(
      CreateDerivedEntity.class);
  public final static Type DELETE_ENTITIES = new Type(DeleteEntities.class);
  public final static Type ATTACH = new Type(Attach.class);
  public final static Type ENTITY_JOIN_AND_SORT = new Type(
      EntityJoinAndSort.class);
  public final static Type DETACH = new Type(Detach.class);
  public final static Type BEGIN = new Type(Begin.class);
  public final static Type COMMIT = new Type(Commit.class);
  public final static Type ROLLBACK = new Type(Rollback.class);
  public final static Type QUERY = new Type(Query.class);
  public final static Type EDIT = new Type(Edit.class);
  
  /**
   * The collection commands are mixed here with the map commands Put, PutAll and Remove, which
   * come from the engine's map package.
   */
  public final static Type ADD = new Type(Add.class);
  public final static Type ADD_ALL = new Type(AddAll.class);
  public final static Type DELETE = new Type(Delete.class);
  public final static Type DELETE_POSITION = new Type(DeletePosition.class);
  public final static Type INSERT = new Type(Insert.class);
  public final static Type PUT = new Type(Put.class);
  public final static Type PUT_ALL = new Type(PutAll.class);
  public final static Type REMOVE = new Type(Remove.class);
  
  public final static Type INSERT_ALL = new Type(InsertAll.class);
  public final static Type REPLACE = new Type(Replace.class);
  public final static Type RETAIN_ALL = new Type(RetainAll.class);
  public final static Type REVERSE = new Type(Reverse.class);
  public final static Type SHUFFLE = new Type(Shuffle.class);
  /**
   * The constant name differs from the wrapped class, DeleteRange, so searching by class name will
   * not find it.
   */
  public final static Type DELETE_BY_RANGE = new Type(DeleteRange.class);
  public final static Type SWAP = new Type(Swap.class);
  
  public final static Type SORT = new Type(Sort.class);
  
  /**
   * Web-service and desktop-element commands; the latter toggle visibility or enabled state of
   * desktop elements.
   */
  public final static Type WEB_SERVICE = new Type(WebService.class);
  public final static Type HIDE_DESKTOP_ELEMENT = new Type(
      HideDesktopElement.class);
  public final static Type SHOW_DESKTOP_ELEMENT = new Type(
      ShowDesktopElement.class);
  public final static Type ENABLE_DESKTOP_ELEMENT = new Type(
      EnableDesktopElement.class);
  public final static Type DISABLE_DESKTOP_ELEMENT = new Type(
      DisableDesktopElement.class);
  /**
   * Two wrapper types for UI actions, plain and reversible, both from the engine's ui package.
   */
  public final static Type UI_ACTION_WRAPPER = new Type(UiActionWrapper.class);
  public final static Type REVERSIBLE_UI_ACTION_WRAPPER = new Type(
      ReversibleUiActionWrapper.class);
  
  public final static Type FILE_DOWNLOAD = new Type(FileDownload.class);
  public final static Type START_PROCESS_INSTANCE = new Type(
      StartProcessInstance.class);
  public final static Type SEND_EMAIL = new Type(SendEmail.class);
  
  public final static Type WTC_INVOCATION = new Type(WtcInvocation.class);
  public final static Type LDAP_OBJECT_UPDATE = new Type(LdapObjectUpdate.class);
  public final static Type PRINT_TEMPLATE = new Type(PrintTemplate.class);
  
  public final static Type CANCEL_PF_INSTANCE = new Type(CancelPfInstance.class);
  
  public final static Type LOG_COMMAND = new Type(Log.class);
  
  /**
   * These are helper types from the engine's var package used for sorting, not commands.
   */
  public final static Type SORT_BY_PROPERTY = new Type(SortByProperty.class);
  public final static Type COMPOUND_SORT_BY_PROPERTY = new Type(
      CompoundSortByProperty.class);
  
  /**
   * Stored-procedure support: PlSql is the command, and the parameter and direction types describe
   * its arguments.
   */
  public final static Type PL_SQL = new Type(PlSql.class);
  public final static Type STORED_PROCEDURE_PARAMETER = new Type(
      StoredProcedureParameter.class);
  public final static Type PERSISTENCE_PARAMETER_TYPE = new Type(
      ParameterType.class);
  /**
   * Each StaticMember references one enum-style constant of ParameterType (OUT, IN_OUT or IN) as
   * an Argument that can be passed straight into generated constructor or method calls.
   */
  public final static Argument PERSISTENCE_PARAMETER_TYPE_OUT = new StaticMember(
      PERSISTENCE_PARAMETER_TYPE, "OUT");
  public final static Argument PERSISTENCE_PARAMETER_TYPE_IN_OUT = new StaticMember(
      PERSISTENCE_PARAMETER_TYPE, "IN_OUT");
  public final static Argument PERSISTENCE_PARAMETER_TYPE_IN = new StaticMember(
      PERSISTENCE_PARAMETER_TYPE, "IN");
  /**
   * Blob read and write commands, from the persistence package like PlSql.
   */
  public final static Type GET_BLOB = new Type(GetBlob.class);
  public final static Type SET_BLOB = new Type(SetBlob.class);
  
  /**
   * Attribute-level LDAP commands from the jndi package, distinct from LDAP_OBJECT_UPDATE in the
   * ldap package.
   */
  public final static Type REMOVE_LDAP_ATTRIBUTE = new Type(
      RemoveLdapAttribute.class);
  public final static Type UPDATE_LDAP_ATTRIBUTE = new Type(
      UpdateLdapAttribute.class);
  
  /**
   * Builds a new __PFB.addVariable(pArg) invocation on each call and adds it to no list, so the
   * caller must place it among its statements itself.
   */
  public static MethodInvocation addVariable(final Argument pArg) {
    return new MethodInvocation(PFB, "addVariable", new Argument[] { pArg });
  }
  
  /**
   * Targets VarTypes.PFM rather than the builder, so the generated code needs that manager
   * variable in scope instead of __PFB.
   */
  public static MethodInvocation addSessionVariable(final Argument pArg) {
    return new MethodInvocation(VarTypes.PFM, "addSessionVariable", new Argument[] { pArg });
  }
  
  /**
   * Emits __PFB.addLocalBinding with two arguments: the variable's name as a quoted literal and
   * then the variable itself. A Var named total yields a quoted total followed by total. The
   * result is declared as a plain Statement.
   */
  public static Statement addLocalBinding(Var pVar) {
    return new MethodInvocation(PFB, "addLocalBinding", new Argument[] {
        new Value(pVar.getName(), ValueQuote.DEFAULT_GROOVY), pVar });
  }
  
  /**
   * build a map at a pf variable
   * 
   * @param pMapVarId id of the variable
   * @param pMapContent content
   * 
   * @param pCollector collector for statements
   * @return the new var with the map
   */
  public static Var buildMap(String pMapVarId, Map<String, Object> pMapContent,
      List<Statement> pCollector) {
    // The variable is typed as Map but initialised with a HashMap whose constructor argument is
    // the entry count as an unquoted literal, so three entries produce a HashMap(3). An empty map
    // gives a capacity of 0 and no put calls. The declaration is added before the puts so that
    // each later statement refers to an already declared variable.
    Var mapVar = new Var(pMapVarId, JavaTypes.JAVA_UTIL_MAP);
    pCollector.add(new VarDeclaration(mapVar, new ConstructorInvocation(
        JavaTypes.JAVA_UTIL_HASHMAP,
        new Argument[] { new Value(String.valueOf(pMapContent.size()))})));
    // The emitted put calls follow pMapContent's entrySet order, so a LinkedHashMap keeps
    // insertion order in the generated code, while a HashMap does not promise any order.
    Iterator<Map.Entry<String, Object>> entries = pMapContent.entrySet().iterator();
    while (entries.hasNext()) {
      Map.Entry<String, Object> entry = entries.next();
      // A null value is not a String, so it takes the unquoted branch, where String.valueOf turns
      // it into the literal null.
      Object aux = entry.getValue();
      // strings are emitted quoted, everything else as a plain literal
      Value value = aux instanceof String ?
        new Value(String.valueOf(aux), ValueQuote.DEFAULT_GROOVY) :
        new Value(String.valueOf(aux));
      // Keys are always quoted, and values are quoted only when they are Strings. For example, the
      // entries a to "x" and n to 5 yield put with quoted a and quoted x, then put with quoted n
      // and a bare 5.
      pCollector.add(new MethodInvocation(mapVar, "put", new Argument[] {
          new Value(entry.getKey(), ValueQuote.DEFAULT_GROOVY), value }));
    }
    // Only the Var is returned, and the statements that build the map exist solely in pCollector.
    // The caller must emit that list in order and before any use of the returned variable.
    return mapVar;
  }
  
}
