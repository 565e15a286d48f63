/*
 * Collects the shared constants and factory methods a code generator uses to write script code for
 * ZK user interfaces. Event names are Value constants with the DEFAULT_GROOVY quoting. Runtime
 * classes such as renderers, actions, constraints, updaters and ZUL components are wrapped as Type
 * constants. The three Var constants name script variables the generated code relies on. The
 * static methods evaluate nothing at build time: each returns a MethodInvocation that describes a
 * call, such as a get or put on __ARTIFACTS or a getFellow on __COMPONENT_SPACE or
 * __DESKTOP_ID_SPACE, to be written out and run later. Component ids come from the build Context,
 * which maps a source bean to its generated Identifiable counterpart, and every member is static
 * and final.
 */
package com.fenterix.scomp.ui.v5;

import com.fenterix.clerk.pfe.api.condition.State;
import com.fenterix.clerk.ui.api.Direction;
import com.fenterix.clerzk.event.action.pf.DefaultUserOption;
import com.fenterix.clerzk.event.action.pf.PfCommandWrapper;
import com.fenterix.clerzk.event.action.pf.Script;
import com.fenterix.clerzk.event.action.pf.UserOption;
import com.fenterix.clerzk.event.action.ui.AddContentSClassAction;
import com.fenterix.clerzk.event.action.ui.AddOddRowSclassAction;
import com.fenterix.clerzk.event.action.ui.AddSClassAction;
import com.fenterix.clerzk.event.action.ui.CheckAction;
import com.fenterix.clerzk.event.action.ui.ClearContentSClassAction;
import com.fenterix.clerzk.event.action.ui.ClearOddRowSClassAction;
import com.fenterix.clerzk.event.action.ui.ClearSClassAction;
import com.fenterix.clerzk.event.action.ui.ClosePopupAction;
import com.fenterix.clerzk.event.action.ui.DisableAction;
import com.fenterix.clerzk.event.action.ui.FocusAction;
import com.fenterix.clerzk.event.action.ui.MaximizeAction;
import com.fenterix.clerzk.event.action.ui.MinimizeAction;
import com.fenterix.clerzk.event.action.ui.OpenAction;
import com.fenterix.clerzk.event.action.ui.OpenPopupAction;
import com.fenterix.clerzk.event.action.ui.PrintFormat;
import com.fenterix.clerzk.event.action.ui.PrintListing;
import com.fenterix.clerzk.event.action.ui.RemoveContentSClassAction;
import com.fenterix.clerzk.event.action.ui.RemoveOddRowSclassAction;
import com.fenterix.clerzk.event.action.ui.RemoveSClassAction;
import com.fenterix.clerzk.event.action.ui.SelectAction;
import com.fenterix.clerzk.event.action.ui.SelectTabAction;
import com.fenterix.clerzk.event.action.ui.SetImageAction;
import com.fenterix.clerzk.event.action.ui.SetLabelAction;
import com.fenterix.clerzk.event.action.ui.SetReadOnlyAction;
import com.fenterix.clerzk.event.action.ui.SetStyleAction;
import com.fenterix.clerzk.event.action.ui.SetTooltipTextAction;
import com.fenterix.clerzk.event.action.ui.SetVisibleAction;
import com.fenterix.clerzk.event.action.ui.StartTimer;
import com.fenterix.clerzk.event.action.ui.StopTimer;
import com.fenterix.clerzk.event.component.RegularZKEventInterpreter;
import com.fenterix.clerzk.event.component.UploadTrigger;
import com.fenterix.clerzk.event.component.ZKCheckUncheck;
import com.fenterix.clerzk.event.component.ZKOnCtrlKeysInterpreter;
import com.fenterix.clerzk.event.component.ZKOpenClose;
import com.fenterix.clerzk.event.component.ZKTrigger;
import com.fenterix.clerzk.event.condition.ConditionTrigger;
import com.fenterix.clerzk.grid.ButtonConstantRenderer;
import com.fenterix.clerzk.grid.ButtonExpressionRenderer;
import com.fenterix.clerzk.grid.ButtonFunctionRenderer;
import com.fenterix.clerzk.grid.ButtonPropertyRenderer;
import com.fenterix.clerzk.grid.CheckboxPropertyRenderer;
import com.fenterix.clerzk.grid.ChoicePropertyRenderer;
import com.fenterix.clerzk.grid.ColRenderer;
import com.fenterix.clerzk.grid.Column;
import com.fenterix.clerzk.grid.ComplexCellRenderer;
import com.fenterix.clerzk.grid.CompoundRowRenderer;
import com.fenterix.clerzk.grid.DetailRenderer;
import com.fenterix.clerzk.grid.ImageRenderer;
import com.fenterix.clerzk.grid.IndependentButtonExpressionRenderer;
import com.fenterix.clerzk.grid.IndependentButtonFunctionRenderer;
import com.fenterix.clerzk.grid.IndependentButtonPropertyRenderer;
import com.fenterix.clerzk.grid.IndependentImageRenderer;
import com.fenterix.clerzk.grid.IndependentInputBoxPropertyRenderer;
import com.fenterix.clerzk.grid.IndependentLabelExpressionRenderer;
import com.fenterix.clerzk.grid.IndependentLabelFunctionRenderer;
import com.fenterix.clerzk.grid.IndependentLabelPropertyRenderer;
import com.fenterix.clerzk.grid.InputBoxPropertyRenderer;
import com.fenterix.clerzk.grid.LabelConstantRenderer;
import com.fenterix.clerzk.grid.LabelExpressionRenderer;
import com.fenterix.clerzk.grid.LabelFunctionRenderer;
import com.fenterix.clerzk.grid.LabelPropertyRenderer;
import com.fenterix.clerzk.grid.MultiplePropertyRenderer;
import com.fenterix.clerzk.grid.RadioPropertyRenderer;
import com.fenterix.clerzk.grid.RowRenderer;
import com.fenterix.clerzk.label.SessionVarBasedLabelUpdater;
import com.fenterix.clerzk.lb.CellRenderer;
import com.fenterix.clerzk.lb.CompoundLItemRenderer;
import com.fenterix.clerzk.lb.ConstantRenderer;
import com.fenterix.clerzk.lb.ExpressionRenderer;
import com.fenterix.clerzk.lb.FunctionRenderer;
import com.fenterix.clerzk.lb.HetListboxModel;
import com.fenterix.clerzk.lb.LItemRenderer;
import com.fenterix.clerzk.lb.ListboxModel;
import com.fenterix.clerzk.lb.PropertyRenderer;
import com.fenterix.clerzk.lb.SessionVarBasedListModelUpdater;
import com.fenterix.clerzk.lb.SimpleRenderer;
import com.fenterix.clerzk.renderer.ComponentInfo;
import com.fenterix.clerzk.renderer.CompoundStyleRenderer;
import com.fenterix.clerzk.renderer.ConditionalStyleRenderer;
import com.fenterix.clerzk.renderer.ConstantTextRenderer;
import com.fenterix.clerzk.renderer.DiscreteValueRenderer;
import com.fenterix.clerzk.renderer.ExpressionTextRenderer;
import com.fenterix.clerzk.renderer.FixedStyleRenderer;
import com.fenterix.clerzk.renderer.FunctionImageRenderer;
import com.fenterix.clerzk.renderer.GeneralPersistedImageRenderer;
import com.fenterix.clerzk.renderer.LiteralTextRenderer;
import com.fenterix.clerzk.renderer.PropertyTextRenderer;
import com.fenterix.clerzk.renderer.SimplePersistedImageRenderer;
import com.fenterix.clerzk.reporting.BandinfoModel;
import com.fenterix.clerzk.tb.CItemRenderer;
import com.fenterix.clerzk.tb.CompoundConstraint;
import com.fenterix.clerzk.tb.SessionVarBasedCBRModelUpdater;
import com.fenterix.clerzk.tb.SessionVarBasedComboModelUpdater;
import com.fenterix.clerzk.tb.SessionVarBasedInputBoxUpdater;
import com.fenterix.clerzk.tb.UniquenessConstraint;
import com.fenterix.clerzk.tree.TItemRenderer;
import com.fenterix.clerzk.tree.TreeModel;
import com.fenterix.desktop.beans.DesktopElement;
import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.MethodInvocationTarget;
import com.fenterix.scomp.code.StaticMember;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.Identifiable;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.markup.InputboxMarkupBuilder;
import com.fenterix.ui.zul.beans.components.InputBox;

import org.zkoss.zk.ui.Sessions;
import org.zkoss.zul.Cell;
import org.zkoss.zul.Columns;
import org.zkoss.zul.Div;
import org.zkoss.zul.Grid;
import org.zkoss.zul.Groupbox;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Hlayout;
import org.zkoss.zul.Image;
import org.zkoss.zul.Row;
import org.zkoss.zul.Rows;
import org.zkoss.zul.SimpleConstraint;
import org.zkoss.zul.Vbox;
import org.zkoss.zul.Vlayout;

/**
 * @clerkdocs
 *
 * <p>
 * bietet Convenience Funktionen
 * </p>
 */
public class UiTypes {

    /**
     * ZK event names, each wrapped as a Value with the DEFAULT_GROOVY quoting so it is written
     * into the script as a literal event name and not as a variable reference. The string must
     * match the event name exactly, because the generated code registers or compares against that
     * literal at runtime.
     */
    public static final Value ON_DOUBLE_CLICK = new Value("onDoubleClick", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_OK = new Value("onOK", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_CANCEL = new Value("onCancel", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_RIGHT_CLICK = new Value("onRightClick", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_BLUR = new Value("onBlur", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_CHANGE = new Value("onChange", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_CHECK = new Value("onCheck", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_CHANGING = new Value("onChanging", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_CTRL_KEY = new Value("onCtrlKey", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_CLICK = new Value("onClick", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_CLOSE = new Value("onClose", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_DROP = new Value("onDrop", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_FOCUS = new Value("onFocus", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_OPEN = new Value("onOpen", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_PAGING = new Value("onPaging", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_SELECT = new Value("onSelect", ValueQuote.DEFAULT_GROOVY);
    
    /**
     * Further event names with the same quoting as the group above; the blank line only splits the
     * list and has no effect on how the values are used.
     */
    public static final Value ON_MOVE = new Value("onMove", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_SELECTION = new Value("onSelection", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_Z_INDEX = new Value("onZIndex", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_SIZE = new Value("onSize", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_SCROLL = new Value("onScroll", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_MAXIMIZE = new Value("onMaximize", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_MINIMIZE = new Value("onMinimize", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_COL_SIZE = new Value("onColSize", ValueQuote.DEFAULT_GROOVY);
    
    /**
     * The last group of event-name literals, built the same way as the ones above.
     */
    public static final Value ON_SCROLLING = new Value("onScrolling", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_UNCHECK = new Value("onUnCheck", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_SORT = new Value("onSort", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_TIMER = new Value("onTimer", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_GOING_TO_CLOSE = new Value("onGoingToClose", ValueQuote.DEFAULT_GROOVY);
    public static final Value ON_UPLOAD = new Value("onUpload", ValueQuote.DEFAULT_GROOVY);
    
    /**
     * Wraps the condition State class so the constants below can refer to its static members in
     * generated code.
     */
    public static final Type UI_STATE = new Type(State.class);

    /**
     * StaticMember writes a reference to the static member A on the State type into the script;
     * the member is resolved when the script runs, not read here.
     */
    public static final Argument UI_STATE_A = new StaticMember(UI_STATE, "A");

    /**
     * Same as UI_STATE_A, but referring to member B of the same State type.
     */
    public static final Argument UI_STATE_B = new StaticMember(UI_STATE, "B");


    /**
     * Script variable of type java.util.Map that artifactLookup and artifactSetup read from and
     * write to. Both helpers name this Var as the receiver, so the generated script must define a
     * variable called __ARTIFACTS before either emitted call runs.
     */
    public static final Var ARTIFACTS = new Var("__ARTIFACTS", JavaTypes.JAVA_UTIL_MAP, false);

    /**
     * Id-Space, in dem Komponenten per getFellow gesucht werden.
     */
    public static final Var COMPONENT_SPACE = new Var("__COMPONENT_SPACE", null);

    /**
     * Analog __COMPONENT_SPACE, bezogen auf den desktop.
     */
    public static final Var DESKTOP_ID_SPACE = new Var("__DESKTOP_ID_SPACE", null);

    /**
     * Builds the call __ARTIFACTS.get(key). The key is quoted with DEFAULT_GROOVY so it is emitted
     * as a string literal. For example, artifactLookup("grid1") describes a get on the map with
     * the literal grid1. On an absent key, Map.get gives null when the script runs, so the key
     * must match the one passed earlier to artifactSetup.
     */
    public static MethodInvocation artifactLookup(String key) {
        return new MethodInvocation(UiTypes.ARTIFACTS, "get", new Argument[] { new Value(key, ValueQuote.DEFAULT_GROOVY) });
    }

    /**
     * Builds the call __ARTIFACTS.put(pKey, pValue). Only the key is wrapped as a quoted literal.
     * pValue is passed as the caller's Argument, so it can be any expression the generator can
     * write. Use the same key string as the matching artifactLookup.
     */
    public static MethodInvocation artifactSetup(String pKey, Argument pValue) {
        return new MethodInvocation(UiTypes.ARTIFACTS, "put",
                new Argument[] { new Value(pKey, ValueQuote.DEFAULT_GROOVY), pValue });
    }

    /**
     * Core lookup that every componentLookup overload ends in: a getFellow call on
     * __COMPONENT_SPACE with the argument exactly as given. Quoting is therefore left to the
     * caller, who may pass a literal id or an expression.
     */
    public static MethodInvocation componentLookup(Argument pComponentId) throws BuildException {
        return new MethodInvocation(UiTypes.COMPONENT_SPACE, "getFellow", new Argument[] { pComponentId });
    }

    /**
     * Convenience overload that quotes the plain id with DEFAULT_GROOVY and passes it on. For
     * example, "btnSave" becomes getFellow with the literal btnSave.
     */
    public static MethodInvocation componentLookup(String pComponentId) throws BuildException {
        return componentLookup(new Value(pComponentId, ValueQuote.DEFAULT_GROOVY));
    }

    /**
     * Resolves a source component to the id of its generated counterpart, then builds the
     * getFellow call for it. The Context entry for pComponent must be an Identifiable, or the cast
     * throws a ClassCastException. On the InputBox path the same entry must also be an Element.
     */
    public static MethodInvocation componentLookup(Component pComponent, Context pContext) throws BuildException {
        // The id is taken from the generated object the Context holds, not from pComponent itself,
        // so the lookup matches the markup that was actually produced.
        String id = ((Identifiable) pContext.get(pComponent)).getId();
        Value idAsValue = null;

        // Only input boxes can get the prefixed id below; every other component type goes straight
        // to the plain literal.
        if (pComponent instanceof InputBox) {
            InputBox ib = (InputBox) pComponent;

            // Applies only when the box has a watermark label or a mask and its markup element is
            // effect-capable. Because of the short-circuit, isEffectCapable is consulted only for
            // boxes with one of those two features. In that case the id in the space is written as
            // an expression instead of a fixed string. For id "ib7" the emitted value is
            // ${__COMPONENT_SPACE.getId()}ib7, with DOUBLE quoting so that Groovy interpolates the
            // ${...} part when the script runs. The text __COMPONENT_SPACE is written out here by
            // hand and must stay equal to the name of the COMPONENT_SPACE Var.
            if ((ib.hasWatermarkLabel() || ib.hasMask())
                    && InputboxMarkupBuilder.isEffectCapable((Element) pContext.get(pComponent))) {
                // set expression to resolve id
                // beispiel: ${__COMPONENT_SPACE.getId()}zulInput22
                idAsValue = new Value(
                        String.format("${%s.getId()}%s", "__COMPONENT_SPACE", id),
                        ValueQuote.DOUBLE);
            }
        }

        // Fallback for every case the branch above did not handle, including input boxes without a
        // watermark or mask and boxes whose element is not effect-capable. The raw id is used as a
        // DEFAULT_GROOVY literal.
        if (idAsValue == null) {
            idAsValue = new Value(id, ValueQuote.DEFAULT_GROOVY);
        }
        return componentLookup(idAsValue);
    }

    /**
     * Counterpart of componentLookup for desktop elements: getFellow on __DESKTOP_ID_SPACE with
     * the generated id as a DEFAULT_GROOVY literal. There is no InputBox special case here. As
     * above, the Context entry must be an Identifiable.
     */
    public static MethodInvocation desktopElementLookup(DesktopElement pComponent, Context pContext) throws BuildException {
        return new MethodInvocation(UiTypes.DESKTOP_ID_SPACE, "getFellow", new Argument[] { new Value(((Identifiable) pContext.get(pComponent)).getId(), ValueQuote.DEFAULT_GROOVY) });
    }

    /**
     * Describes the static call Sessions.getCurrent() with an empty argument array, using the
     * SESSIONS Type as the receiver. SESSIONS is declared further down, but that causes no
     * problem: it is read only when this method runs, which is after UiTypes has finished its
     * static initialization.
     */
    public static MethodInvocationTarget currentSession() {
        return new MethodInvocation(UiTypes.SESSIONS, "getCurrent", new Argument[0]);
    }

    /**
     * The Type constants from here on wrap runtime classes by their Class object. Renaming or
     * moving one of those classes therefore breaks compilation in this file, instead of surfacing
     * only when the generated script runs.
     */
    public static final Type LISTBOX_MODEL = new Type(ListboxModel.class);

    public static final Type PROPERTY_TEXT_RENDERER = new Type(PropertyTextRenderer.class);

    public static final Type CONSTANT_TEXT_RENDERER = new Type(ConstantTextRenderer.class);

    public static final Type EXPRESSION_TEXT_RENDERER = new Type(ExpressionTextRenderer.class);

    public static final Type LITERAL_TEXT_RENDERER = new Type(LiteralTextRenderer.class);

    /**
     * Row-cell renderers for grids, one per value source: detail, input box, checkbox, choice,
     * multiple, radio and label property.
     */
    public static final Type GRID_DETAIL_RENDERER = new Type(DetailRenderer.class);

    public static final Type GRID_INPUT_BOX_RENDERER = new Type(InputBoxPropertyRenderer.class);

    public static final Type GRID_CHECKBOX_PROPERTY_RENDERER = new Type(CheckboxPropertyRenderer.class);

    public static final Type GRID_CHOICE_RENDERER = new Type(ChoicePropertyRenderer.class);

    public static final Type GRID_MULTIPLE_PROPERTY_RENDERER = new Type(MultiplePropertyRenderer.class);

    public static final Type GRID_RADIO_RENDERER = new Type(RadioPropertyRenderer.class);

    public static final Type GRID_LABEL_PROPERTY_RENDERER = new Type(LabelPropertyRenderer.class);

    /**
     * The INDEPENDENT_ variants are separate classes from the matching GRID_ ones, so the
     * generator must pick the constant whose class it means to instantiate.
     */
    public static final Type INDEPENDENT_LABEL_PROPERTY_RENDERER = new Type(IndependentLabelPropertyRenderer.class);
    
    public static final Type INDEPENDENT_LABEL_EXPRESSION_RENDERER = new Type(IndependentLabelExpressionRenderer.class);
    
    public static final Type INDEPENDENT_LABEL_FUNCTION_RENDERER = new Type(IndependentLabelFunctionRenderer.class);
    
    public static final Type INDEPENDENT_INPUT_BOX_PROPERTY_RENDERER = new Type(IndependentInputBoxPropertyRenderer.class);
    
    public static final Type INDEPENDENT_BUTTON_EXPRESSION_RENDERER = new Type(IndependentButtonExpressionRenderer.class);
    
    public static final Type INDEPENDENT_BUTTON_FUNCTION_RENDERER = new Type(IndependentButtonFunctionRenderer.class);
    
    public static final Type INDEPENDENT_BUTTON_PROPERTY_RENDERER = new Type(IndependentButtonPropertyRenderer.class);
    
    /**
     * Grid label and button renderers, each split by where the shown value comes from: constant,
     * function, expression or property.
     */
    public static final Type GRID_LABEL_CONSTANT_RENDERER = new Type(LabelConstantRenderer.class);

    public static final Type GRID_LABEL_FUNCTION_RENDERER = new Type(LabelFunctionRenderer.class);

    public static final Type GRID_LABEL_EXPRESSION_RENDERER = new Type(LabelExpressionRenderer.class);

    public static final Type GRID_BUTTON_PROPERTY_RENDERER = new Type(ButtonPropertyRenderer.class);

    public static final Type GRID_BUTTON_FUNCTION_RENDERER = new Type(ButtonFunctionRenderer.class);

    public static final Type GRID_BUTTON_EXPRESION_RENDERER = new Type(ButtonExpressionRenderer.class);

    public static final Type GRID_BUTTON_CONSTANT_RENDERER = new Type(ButtonConstantRenderer.class);

    public static final Type IMAGE_FUNCTION_RENDERER = new Type(FunctionImageRenderer.class);

    /**
     * Generic cell, row and column renderers for grids, alongside the image-function renderer.
     */
    public static final Type COMPLEX_CELL_RENDERER = new Type(ComplexCellRenderer.class);

    public static final Type ROW_RENDERER = new Type(RowRenderer.class);

    public static final Type COL_RENDERER = new Type(ColRenderer.class);

    /**
     * Listbox renderers from the lb package. Their simple class names are imported, so same-named
     * classes from other packages below must be written fully qualified.
     */
    public static final Type LB_CELL_RENDERER = new Type(CellRenderer.class);

    public static final Type LB_PROPERTY_RENDERER = new Type(PropertyRenderer.class);

    public static final Type LB_FUNCTION_RENDERER = new Type(FunctionRenderer.class);

    public static final Type LB_CONSTANT_RENDERER = new Type(ConstantRenderer.class);

    public static final Type LB_EXPRESSION_RENDERER = new Type(ExpressionRenderer.class);

    public static final Type LB_ITEM_RENDERER = new Type(LItemRenderer.class);

    public static final Type LB_SIMPLE_CELL_RENDERER = new Type(SimpleRenderer.class);

    /**
     * Radio-group renderers are written with fully qualified names because ExpressionRenderer,
     * PropertyRenderer and FunctionRenderer are already imported from the lb package.
     */
    public static final Type RG_EXPRESSION_RENDERER = new Type(com.fenterix.clerzk.rg.ExpressionRenderer.class);

    public static final Type RG_PROPERTY_RENDERER = new Type(com.fenterix.clerzk.rg.PropertyRenderer.class);

    public static final Type RG_FUNCTION_RENDERER = new Type(com.fenterix.clerzk.rg.FunctionRenderer.class);

    /**
     * Renderers from the tb package under the CBREF prefix. Except for CItemRenderer they are
     * fully qualified, for the same name clash with the lb imports.
     */
    public static final Type CBREF_ITEM_RENDERER = new Type(CItemRenderer.class);

    public static final Type CBREF_SIMPLE_RENDERER = new Type(com.fenterix.clerzk.tb.SimpleRenderer.class);

    public static final Type CBREF_PROPERTY_RENDERER = new Type(com.fenterix.clerzk.tb.PropertyRenderer.class);

    public static final Type CBREF_EXPRESSION_RENDERER = new Type(com.fenterix.clerzk.tb.ExpressionRenderer.class);

    public static final Type CBREF_FUNCTION_RENDERER = new Type(com.fenterix.clerzk.tb.FunctionRenderer.class);

    public static final Type CBREF_CONSTANT_RENDERER = new Type(com.fenterix.clerzk.tb.ConstantRenderer.class);

    /**
     * Tree renderers, fully qualified for the same reason; TItemRenderer has a unique name and is
     * imported directly.
     */
    public static final Type TREE_PROPERTY_RENDERER = new Type(com.fenterix.clerzk.tree.PropertyRenderer.class);

    public static final Type TREE_CONSTANT_RENDERER = new Type(com.fenterix.clerzk.tree.ConstantRenderer.class);

    public static final Type TREE_EXPRESSION_RENDERER = new Type(com.fenterix.clerzk.tree.ExpressionRenderer.class);

    public static final Type TREE_FUNCTION_RENDERER = new Type(com.fenterix.clerzk.tree.FunctionRenderer.class);

    public static final Type TREE_SIMPLE_CELL_RENDERER = new Type(com.fenterix.clerzk.tree.SimpleRenderer.class);

    public static final Type TREE_ITEM_RENDERER = new Type(TItemRenderer.class);

    public static final Type TREE_CELL_RENDERER = new Type(com.fenterix.clerzk.tree.CellRenderer.class);

    /**
     * Compound renderers and the heterogeneous listbox model, which sit alongside the plain
     * ListboxModel above.
     */
    public static final Type COMPOUND_LITEM_RENDERER = new Type(CompoundLItemRenderer.class);

    public static final Type COMPOUND_ROW_RENDERER = new Type(CompoundRowRenderer.class);

    public static final Type HETLISTBOXMODEL = new Type(HetListboxModel.class);

    /**
     * Image renderers that take their image from persisted data, in a general and a simple form.
     */
    public static final Type GENERAL_PERSISTED_IMAGE_RENDERER = new Type(GeneralPersistedImageRenderer.class);

    public static final Type SIMPLE_PERSISTED_IMAGE_RENDERER = new Type(SimplePersistedImageRenderer.class);

    /**
     * Event-side types: interpreters for regular and ctrl-key events and the trigger classes for
     * plain, open/close and check/uncheck events.
     */
    public static final Type REGULAR_ZK_EVENT_INTERPRETER = new Type(RegularZKEventInterpreter.class);

    public static final Type ZK_ON_CTRL_KEYS_INTERPRETER = new Type(ZKOnCtrlKeysInterpreter.class);

    public static final Type ZK_TRIGGER = new Type(ZKTrigger.class);

    public static final Type ZK_OPEN_CLOSE = new Type(ZKOpenClose.class);

    public static final Type ZK_CHECK_UNCHECK = new Type(ZKCheckUncheck.class);

    /**
     * Direction type together with its FORWARDS and BACKWARDS static members. Like the State
     * members, these are emitted as references and resolved only when the script runs.
     */
    public static final Type UI_ACTION_EX_DIRECTION = new Type(Direction.class);

    public static final Argument UI_ACTION_EX_DIRECTION_FORWARDS = new StaticMember(UI_ACTION_EX_DIRECTION, "FORWARDS");

    public static final Argument UI_ACTION_EX_DIRECTION_BACKWARDS = new StaticMember(UI_ACTION_EX_DIRECTION, "BACKWARDS");

    /**
     * Command wrapper plus UI action types that generated handlers create, such as disable, check,
     * focus, visibility, read-only and timer start/stop.
     */
    public static final Type PF_COMMAND_WRAPPER = new Type(PfCommandWrapper.class);

    public static final Type DISABLE_ACTION = new Type(DisableAction.class);

    public static final Type DISCRETE_VALUE_RENDERER = new Type(DiscreteValueRenderer.class);

    public static final Type CHECK_ACTION = new Type(CheckAction.class);

    public static final Type FOCUS_ACTION = new Type(FocusAction.class);

    public static final Type SET_VISIBLE_ACTION = new Type(SetVisibleAction.class);

    public static final Type SET_READONLY_ACTION = new Type(SetReadOnlyAction.class);

    public static final Type START_TIMER = new Type(StartTimer.class);

    public static final Type STOP_TIMER = new Type(StopTimer.class);

    /**
     * Open, popup, select, tab, label, image, tooltip, window size and script actions, followed by
     * the user option types.
     */
    public static final Type OPEN_ACTION = new Type(OpenAction.class);

    public static final Type OPEN_POPUP_ACTION = new Type(OpenPopupAction.class);

    public static final Type CLOSE_POPUP_ACTION = new Type(ClosePopupAction.class);

    public static final Type SELECT_ACTION = new Type(SelectAction.class);

    public static final Type SELECT_TAB_ACTION = new Type(SelectTabAction.class);

    public static final Type SET_LABEL_ACTION = new Type(SetLabelAction.class);

    public static final Type SET_IMAGE_ACTION = new Type(SetImageAction.class);

    public static final Type SET_TOOLTIP_TEXT_ACTION = new Type(SetTooltipTextAction.class);

    public static final Type MAXIMIZE_ACTION = new Type(MaximizeAction.class);

    public static final Type MINIMIZE_ACTION = new Type(MinimizeAction.class);

    public static final Type SCRIPT_ACTION = new Type(Script.class);

    public static final Type USER_OPTION = new Type(UserOption.class);

    public static final Type DEFAULT_USER_OPTION = new Type(DefaultUserOption.class);

    /**
     * Type of the trigger that reacts to conditions instead of to component events.
     */
    public static final Type CONDITION_TRIGGER = new Type(ConditionTrigger.class);

    /**
     * Input constraints: SimpleConstraint from ZK itself, and the uniqueness and compound
     * constraints from the tb package.
     */
    public static final Type ZUL_SIMPLE_CONSTRAINT = new Type(SimpleConstraint.class);
    
    public static final Type UNIQUENESS_CONSTRAINT = new Type(UniquenessConstraint.class);

    public static final Type COMPOUND_CONSTRAINT = new Type(CompoundConstraint.class);

    /**
     * Style renderers and the upload, print and set-style types used by generated actions.
     */
    public static final Type CONDITIONAL_STYLE_RENDERER = new Type(ConditionalStyleRenderer.class);

    public static final Type FIXED_STYLE_RENDERER = new Type(FixedStyleRenderer.class);

    public static final Type UPLOAD_TRIGGER = new Type(UploadTrigger.class);

    public static final Type PRINT_LISTING = new Type(PrintListing.class);

    public static final Type SET_STYLE_ACTION = new Type(SetStyleAction.class);

    /**
     * Style-class actions come as three operations, add, remove and clear, each for three targets:
     * the component itself, its odd rows and its content. Choose the constant that matches both
     * the operation and the target.
     */
    public static final Type ADD_SCLASS_ACTION = new Type(AddSClassAction.class);

    public static final Type ADD_ODDROW_SCLASS_ACTION = new Type(AddOddRowSclassAction.class);

    public static final Type ADD_CONTENT_SCLASS_ACTION = new Type(AddContentSClassAction.class);

    public static final Type REMOVE_SCLASS_ACTION = new Type(RemoveSClassAction.class);

    public static final Type REMOVE_ODDROW_SCLASS_ACTION = new Type( RemoveOddRowSclassAction.class);

    public static final Type REMOVE_CONTENT_SCLASS_ACTION = new Type(RemoveContentSClassAction.class);

    public static final Type CLEAR_SCLASS_ACTION = new Type(ClearSClassAction.class);

    public static final Type CLEAR_ODDROW_SCLASS_ACTION = new Type(ClearOddRowSClassAction.class);

    public static final Type CLEAR_CONTENT_SCLASS_ACTION = new Type(ClearContentSClassAction.class);

    /**
     * Component info and grid column types used by the renderers above.
     */
    public static final Type COMPONENT_INFO = new Type(ComponentInfo.class);

    public static final Type COLUMN = new Type(Column.class);

    /**
     * Plain ZUL component classes for layout and display: grid parts, div, boxes, layouts,
     * groupbox and image.
     */
    public static final Type ZUL_GRID = new Type(Grid.class);

    public static final Type ZUL_DIV = new Type(Div.class);

    public static final Type ZUL_COLUMNS = new Type(Columns.class);

    public static final Type ZUL_ROWS = new Type(Rows.class);

    public static final Type ZUL_ROW = new Type(Row.class);

    public static final Type ZUL_CELL = new Type(Cell.class);

    public static final Type ZUL_VBOX = new Type(Vbox.class);

    public static final Type ZUL_HBOX = new Type(Hbox.class);

    public static final Type ZUL_VLAYOUT = new Type(Vlayout.class);

    public static final Type ZUL_HLAYOUT = new Type(Hlayout.class);

    public static final Type ZUL_GROUPBOX = new Type(Groupbox.class);

    public static final Type ZUL_IMAGE = new Type(Image.class);

    /**
     * Print format and compound style renderer types.
     */
    public static final Type PRINT_FORMAT = new Type(PrintFormat.class);

    public static final Type COMPOUND_STYLE_RENDERER = new Type(CompoundStyleRenderer.class);

    /**
     * ZK Sessions class, used as the static receiver in currentSession.
     */
    public static final Type SESSIONS = new Type(Sessions.class);

    /**
     * Image renderers for grid cells and for independent use, plus the tree model type.
     */
    public static final Type GRID_IMAGE_RENDERER = new Type(ImageRenderer.class);
    
    public static final Type INDEPENDENT_IMAGE_RENDERER = new Type(IndependentImageRenderer.class);

    public static final Type TREE_MODEL = new Type(TreeModel.class);

    /**
     * The remaining radio-group renderers, simple and constant, also fully qualified because of
     * the lb name clash.
     */
    public static final Type RG_SIMPLE_RENDERER = new Type(com.fenterix.clerzk.rg.SimpleRenderer.class);

    public static final Type RG_CONSTANT_RENDERER = new Type(com.fenterix.clerzk.rg.ConstantRenderer.class);
    
 // Session Var Updaters 
    public static final Type SESSION_VAR_BASED_LIST_MODEL_UPDATER = new Type(SessionVarBasedListModelUpdater.class);
 
    /**
     * Updaters that refresh a specific kind of component from a session variable, one type per
     * target: list model, CBR model, combo model, input box and label.
     */
    public static final Type SESSION_VAR_BASED_CBR_MODEL_UPDATER = new Type(SessionVarBasedCBRModelUpdater.class);
    
    public static final Type SESSION_VAR_BASED_COMBO_MODEL_UPDATER = new Type(SessionVarBasedComboModelUpdater.class);
    
    public static final Type SESSION_VAR_BASED_INPUT_BOX_UPDATER = new Type(SessionVarBasedInputBoxUpdater.class);
    
    /**
     * Label counterpart of the updaters above, from the label package instead of lb or tb.
     */
    public static final Type SESSION_VAR_BASED_LABEL_UPDATER = new Type(SessionVarBasedLabelUpdater.class);
    
 // For bandinfo
    public static final Type BANDINFO_MODEL = new Type(BandinfoModel.class);
}
