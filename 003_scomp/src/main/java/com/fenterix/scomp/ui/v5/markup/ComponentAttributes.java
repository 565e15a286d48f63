/*
 * Maps the component model's enum constants to the lowercase string tokens written as attribute
 * values, and applies attribute builders to components according to the types each component is an
 * instance of. A single shared instance, obtained through getInstance, fills every lookup table
 * and the builder registry once, in its constructor. setAttributes walks the registry in insertion
 * order and lets each matching builder write onto the component from a markup Element.
 * getAttributeMap walks the same registry but gathers each matching builder's result into one
 * name-to-value map. Callers read the lookup tables through the getters, which hand out the maps
 * held by the shared instance.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.MeasureUnitEnum;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.markup.att.AbstractComboItemAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.AbstractCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.AlignableCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.AutodropAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.AutohideAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.BorderCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.BorderLayoutAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.BorderLayoutSideAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.BtnCtnAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.CheckableCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.CheckedStateAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.CheckmarkCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.ClosableCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.CollapsibleCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.ContentStyleAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.DirectionalCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.DisableStateAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.FullPagingCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.HtmlAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.HyperlinkAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.InputCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.LabelImageCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.MaxLengthAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.MaxblMinblAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.MinSizeAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.MultipleSelectionAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.NullRepresentationAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.OddRowCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.OpenCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.OrientableCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.PageIncAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.PaginalAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.PagingCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.ReadOnlyStateAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.RowSizedCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.SelectionableCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.SimpleSpanCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.SizableAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.SizedByContentAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.SpacingCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.SpanCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.TabIndexAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.TextboxAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.TitleAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.TooltipTextAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.VerticallyAlignableCompAttBuilder;
import com.fenterix.scomp.ui.v5.markup.att.ZulCompAttBuilder;
import com.fenterix.ui.zul.beans.components.AbstractComboItem;
import com.fenterix.ui.zul.beans.components.MaximizedModeEnum;
import com.fenterix.ui.zul.beans.components.PaginalComponent;
import com.fenterix.ui.zul.beans.components.api.SelectionableComponent;
import com.fenterix.ui.zul.beans.components.api.AbstractComponent;
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
import com.fenterix.ui.zul.beans.components.api.AlignableComponent;
import com.fenterix.ui.zul.beans.components.api.AutodropComponent;
import com.fenterix.ui.zul.beans.components.api.AutohideComponent;
import com.fenterix.ui.zul.beans.components.api.BorderComponent;
import com.fenterix.ui.zul.beans.components.api.BorderLayoutComponent;
import com.fenterix.ui.zul.beans.components.api.BorderLayoutSideComponent;
import com.fenterix.ui.zul.beans.components.api.BorderTypeEnum;
import com.fenterix.ui.zul.beans.components.api.ButtonContainerComponent;
import com.fenterix.ui.zul.beans.components.api.CheckableComponent;
import com.fenterix.ui.zul.beans.components.api.CheckedStateComponent;
import com.fenterix.ui.zul.beans.components.api.CheckmarkComponent;
import com.fenterix.ui.zul.beans.components.api.ClosableComponent;
import com.fenterix.ui.zul.beans.components.api.CollapsibleComponent;
import com.fenterix.ui.zul.beans.components.api.ContentStyleComponent;
import com.fenterix.ui.zul.beans.components.api.DirectionTypeEnum;
import com.fenterix.ui.zul.beans.components.api.DirectionalComponent;
import com.fenterix.ui.zul.beans.components.api.DisableStateComponent;
import com.fenterix.ui.zul.beans.components.api.FullPagingComponent;
import com.fenterix.ui.zul.beans.components.api.HtmlBasedComponent;
import com.fenterix.ui.zul.beans.components.api.HyperLinkComponent;
import com.fenterix.ui.zul.beans.components.api.InputComponent;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;
import com.fenterix.ui.zul.beans.components.api.MaximizableMinimizableComponent;
import com.fenterix.ui.zul.beans.components.api.MaxlengthComponent;
import com.fenterix.ui.zul.beans.components.api.MinSizeComponent;
import com.fenterix.ui.zul.beans.components.api.MultipleSelectionComponent;
import com.fenterix.ui.zul.beans.components.api.NullRepresentableComponent;
import com.fenterix.ui.zul.beans.components.api.OddRowComponent;
import com.fenterix.ui.zul.beans.components.api.OpenComponent;
import com.fenterix.ui.zul.beans.components.api.OpenTypeEnum;
import com.fenterix.ui.zul.beans.components.api.OrientTypeEnum;
import com.fenterix.ui.zul.beans.components.api.OrientableComponent;
import com.fenterix.ui.zul.beans.components.api.PageIncrementerComponent;
import com.fenterix.ui.zul.beans.components.api.PagingComponent;
import com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupTypeEnum;
import com.fenterix.ui.zul.beans.components.api.ReadonlyStateComponent;
import com.fenterix.ui.zul.beans.components.api.RowsSizedComponent;
import com.fenterix.ui.zul.beans.components.api.SimpleSpanComponent;
import com.fenterix.ui.zul.beans.components.api.SizableComponent;
import com.fenterix.ui.zul.beans.components.api.SizedByContentComponent;
import com.fenterix.ui.zul.beans.components.api.SpacingComponent;
import com.fenterix.ui.zul.beans.components.api.SpanComponent;
import com.fenterix.ui.zul.beans.components.api.TabindexComponent;
import com.fenterix.ui.zul.beans.components.api.TextBox;
import com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum;
import com.fenterix.ui.zul.beans.components.api.TitledComponent;
import com.fenterix.ui.zul.beans.components.api.TooltipTextComponent;
import com.fenterix.ui.zul.beans.components.api.VerticalAlignableComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Class ComponentAttributes describes all the attributes we defined and how to
 * interpret (derive) them.
 */
public class ComponentAttributes {
    /**
     * Holds the shared instance; it stays null until the first getInstance call builds it, and is
     * never reset afterwards.
     */
    private static ComponentAttributes INSTANCE;

    /**
     * Each of these enum-keyed maps translates a model constant into its attribute token; a
     * constant that its setter never puts maps to null on get.
     */
    private EnumMap<MeasureUnitEnum, String> _unit;
    private EnumMap<BorderTypeEnum, String> _border;
    private EnumMap<AlignTypeEnum, String> _align;
    private EnumMap<DirectionTypeEnum, String> _direction;
    private EnumMap<OpenTypeEnum, String> _open;
    private EnumMap<OrientTypeEnum, String> _orient;
    private EnumMap<TextBoxTypeEnum, String> _textbox;
    private EnumMap<PagingPositionTypeEnum, String> _pagingPosition;
    private EnumMap<PopupTypeEnum, String> _popup;

    private EnumMap<MaximizedModeEnum, String> _maximized;
    /**
     * Keys are component classes or interfaces, values are the builders for them. Because the map
     * is a LinkedHashMap, iteration follows the order in which initAttBuilders put the entries,
     * and both attribute methods depend on that order.
     */
    private Map<Class<? extends Component>, AttBuilder> _attBuilders;

    /**
     * Private, so the only way to get an instance is getInstance. Each table is created empty for
     * its enum type and then filled by the matching setter.
     */
    private ComponentAttributes() {
        _unit = new EnumMap<MeasureUnitEnum, String>(MeasureUnitEnum.class);
        setUnit(_unit);

        _border = new EnumMap<BorderTypeEnum, String>(BorderTypeEnum.class);
        setBorder(_border);

        _align = new EnumMap<AlignTypeEnum, String>(AlignTypeEnum.class);
        setAlign(_align);

        _direction = new EnumMap<DirectionTypeEnum, String>(DirectionTypeEnum.class);
        setDirection(_direction);

        _open = new EnumMap<OpenTypeEnum, String>(OpenTypeEnum.class);
        setOpen(_open);

        _orient = new EnumMap<OrientTypeEnum, String>(OrientTypeEnum.class);
        setOrient(_orient);

        _textbox = new EnumMap<TextBoxTypeEnum, String>(TextBoxTypeEnum.class);
        setTextBox(_textbox);

        _pagingPosition = new EnumMap<PagingPositionTypeEnum, String>(PagingPositionTypeEnum.class);
        setPagingPosition(_pagingPosition);

        _popup = new EnumMap<PopupTypeEnum, String>(PopupTypeEnum.class);
        setPopup(_popup);

        _maximized = new EnumMap<MaximizedModeEnum, String>(MaximizedModeEnum.class);
        setMaximized(_maximized);

        // Builders are registered last; the lookup tables are fully filled before this point.
        initAttBuilders();
    }

    /**
     * On the first call this builds the instance, which fills every table and the registry; each
     * later call returns that same object without building anything.
     */
    public static ComponentAttributes getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ComponentAttributes();
        }
        return INSTANCE;
    }

    /**
     * Builds the registry that setAttributes and getAttributeMap scan. An entry's position sets
     * when its builder runs relative to the others for a component that matches several keys.
     */
    private void initAttBuilders() {
        _attBuilders = new LinkedHashMap<Class<? extends Component>, AttBuilder>();

        // important to add ZulCompAttBuilder, HtmlAttBuilder, AbstractCompAttBuilder, AbstractComboItemAttBuilder first
        // AttBuilder's order may have effection on zul component.
        _attBuilders.put(ZulComponent.class, new ZulCompAttBuilder());
        _attBuilders.put(HtmlBasedComponent.class, new HtmlAttBuilder());
        _attBuilders.put(AbstractComponent.class, new AbstractCompAttBuilder());
        _attBuilders.put(AbstractComboItem.class, new AbstractComboItemAttBuilder());

        _attBuilders.put(AbstractComboItem.class, new AbstractComboItemAttBuilder());
        // For example, a component class that implements both InputComponent and TextBox is
        // handled by InputCompAttBuilder first and TextboxAttBuilder second, because
        // InputComponent is put first.
        _attBuilders.put(InputComponent.class, new InputCompAttBuilder());
        _attBuilders.put(TextBox.class, new TextboxAttBuilder());
        _attBuilders.put(BorderLayoutComponent.class, new BorderLayoutAttBuilder());
        _attBuilders.put(BorderLayoutSideComponent.class, new BorderLayoutSideAttBuilder());
        _attBuilders.put(LabelImageComponent.class, new LabelImageCompAttBuilder());

        // From here on, most keys are capability interfaces. One component can implement many of
        // them, and every matching entry's builder is applied.
        _attBuilders.put(AlignableComponent.class, new AlignableCompAttBuilder());
        _attBuilders.put(AutodropComponent.class, new AutodropAttBuilder());
        _attBuilders.put(AutohideComponent.class, new AutohideAttBuilder());
        _attBuilders.put(VerticalAlignableComponent.class, new VerticallyAlignableCompAttBuilder());
        _attBuilders.put(BorderComponent.class, new BorderCompAttBuilder());
        _attBuilders.put(ButtonContainerComponent.class, new BtnCtnAttBuilder());
        _attBuilders.put(CheckableComponent.class, new CheckableCompAttBuilder());
        _attBuilders.put(CheckedStateComponent.class, new CheckedStateAttBuilder());
        _attBuilders.put(CheckmarkComponent.class, new CheckmarkCompAttBuilder());
        _attBuilders.put(ClosableComponent.class, new ClosableCompAttBuilder());
        _attBuilders.put(CollapsibleComponent.class, new CollapsibleCompAttBuilder());
        _attBuilders.put(ContentStyleComponent.class, new ContentStyleAttBuilder());
        _attBuilders.put(DirectionalComponent.class, new DirectionalCompAttBuilder());
        _attBuilders.put(DisableStateComponent.class, new DisableStateAttBuilder());
        _attBuilders.put(HyperLinkComponent.class, new HyperlinkAttBuilder());
        _attBuilders.put(MaximizableMinimizableComponent.class, new MaxblMinblAttBuilder());
        _attBuilders.put(MaxlengthComponent.class, new MaxLengthAttBuilder());
        _attBuilders.put(MinSizeComponent.class, new MinSizeAttBuilder());
        _attBuilders.put(MultipleSelectionComponent.class, new MultipleSelectionAttBuilder());
        _attBuilders.put(NullRepresentableComponent.class, new NullRepresentationAttBuilder());
        _attBuilders.put(OddRowComponent.class, new OddRowCompAttBuilder());
        _attBuilders.put(OpenComponent.class, new OpenCompAttBuilder());
        _attBuilders.put(OrientableComponent.class, new OrientableCompAttBuilder());
        _attBuilders.put(PageIncrementerComponent.class, new PageIncAttBuilder());
        _attBuilders.put(PaginalComponent.class, new PaginalAttBuilder());
        _attBuilders.put(PagingComponent.class, new PagingCompAttBuilder());
        _attBuilders.put(FullPagingComponent.class, new FullPagingCompAttBuilder());
        _attBuilders.put(ReadonlyStateComponent.class, new ReadOnlyStateAttBuilder());
        _attBuilders.put(RowsSizedComponent.class, new RowSizedCompAttBuilder());
        _attBuilders.put(SimpleSpanComponent.class, new SimpleSpanCompAttBuilder());
        _attBuilders.put(SizableComponent.class, new SizableAttBuilder());
        _attBuilders.put(SizedByContentComponent.class, new SizedByContentAttBuilder());
        _attBuilders.put(SpacingComponent.class, new SpacingCompAttBuilder());
        _attBuilders.put(SpanComponent.class, new SpanCompAttBuilder());
        _attBuilders.put(TabindexComponent.class, new TabIndexAttBuilder());
        _attBuilders.put(TitledComponent.class, new TitleAttBuilder());
        _attBuilders.put(TooltipTextComponent.class, new TooltipTextAttBuilder());
        // Added last, so for a matching component its builder runs after all the others and its
        // keys win any clash in getAttributeMap.
        _attBuilders.put(SelectionableComponent.class, new SelectionableCompAttBuilder());
    }

    /**
     * For example, a lookup of MeasureUnitEnum.PIXEL yields "px". INCH yields "in", not a longer
     * word.
     */
    private void setUnit(Map<MeasureUnitEnum, String> pUnit) {
        // The unit strings are all short CSS unit symbols.
        pUnit.put(MeasureUnitEnum.PERCENT, "%");
        pUnit.put(MeasureUnitEnum.PIXEL, "px");
        pUnit.put(MeasureUnitEnum.CENTIMETER, "cm");
        pUnit.put(MeasureUnitEnum.INCH, "in");
    }

    /**
     * Only the two border constants listed here are mapped.
     */
    private void setBorder(Map<BorderTypeEnum, String> pBorder) {
        pBorder.put(BorderTypeEnum.BORDER_NONE, "none");
        pBorder.put(BorderTypeEnum.BORDER_NORMAL, "normal");
    }

    /**
     * Each align constant maps to its name in lowercase; for example, ABSMIDDLE yields
     * "absmiddle".
     */
    private void setAlign(Map<AlignTypeEnum, String> pAlign) {
        pAlign.put(AlignTypeEnum.ABSBOTTOM, "absbottom");
        pAlign.put(AlignTypeEnum.ABSMIDDLE, "absmiddle");
        pAlign.put(AlignTypeEnum.BASELINE, "baseline");
        pAlign.put(AlignTypeEnum.BOTTOM, "bottom");
        pAlign.put(AlignTypeEnum.CENTER, "center");
        pAlign.put(AlignTypeEnum.END, "end");
        pAlign.put(AlignTypeEnum.JUSTIFY, "justify");
        pAlign.put(AlignTypeEnum.LEFT, "left");
        pAlign.put(AlignTypeEnum.MIDDLE, "middle");
        pAlign.put(AlignTypeEnum.RIGHT, "right");
        pAlign.put(AlignTypeEnum.START, "start");
        pAlign.put(AlignTypeEnum.STRETCH, "stretch");
        pAlign.put(AlignTypeEnum.TEXTTOP, "texttop");
        pAlign.put(AlignTypeEnum.TOP, "top");
    }

    /**
     * Filled once from the constructor; NORMAL and REVERSE are the only entries put.
     */
    private void setDirection(Map<DirectionTypeEnum, String> pDirection) {
        pDirection.put(DirectionTypeEnum.NORMAL, "normal");
        pDirection.put(DirectionTypeEnum.REVERSE, "reverse");
    }

    /**
     * The tokens keep the underscores of the constant names in lowercase; for example,
     * AFTER_POINTER yields "after_pointer".
     */
    private void setOpen(Map<OpenTypeEnum, String> pOpen) {
        pOpen.put(OpenTypeEnum.AFTER_END, "after_end");
        pOpen.put(OpenTypeEnum.AFTER_POINTER, "after_pointer");
        pOpen.put(OpenTypeEnum.AFTER_START, "after_start");
        pOpen.put(OpenTypeEnum.BEFORE_END, "before_end");
        pOpen.put(OpenTypeEnum.BEFORE_START, "before_start");
        pOpen.put(OpenTypeEnum.END_AFTER, "end_after");
        pOpen.put(OpenTypeEnum.END_BEFORE, "end_before");
        pOpen.put(OpenTypeEnum.OVERLAP, "overlap");
        pOpen.put(OpenTypeEnum.START_AFTER, "start_after");
        pOpen.put(OpenTypeEnum.START_BEFORE, "start_before");
    }

    /**
     * Maps the two orientation constants to "horizontal" and "vertical".
     */
    private void setOrient(Map<OrientTypeEnum, String> pOrient) {
        pOrient.put(OrientTypeEnum.HORIZONTAL, "horizontal");
        pOrient.put(OrientTypeEnum.VERTICAL, "vertical");
    }

    /**
     * PASSWORD and TEXT are the only textbox kinds mapped here.
     */
    private void setTextBox(Map<TextBoxTypeEnum, String> pTextbox) {
        pTextbox.put(TextBoxTypeEnum.PASSWORD, "password");
        pTextbox.put(TextBoxTypeEnum.TEXT, "text");
    }

    /**
     * Public, unlike the other table setters, and it takes an EnumMap rather than a Map. Calling
     * it again on the same map puts the same three values back, so nothing changes. The tokens
     * drop the _PAGING suffix; for example, BOTTOM_PAGING yields "bottom".
     */
    public void setPagingPosition(EnumMap<PagingPositionTypeEnum, String> pPagingPosition) {
        pPagingPosition.put(PagingPositionTypeEnum.BOTH_PAGING, "both");
        pPagingPosition.put(PagingPositionTypeEnum.BOTTOM_PAGING, "bottom");
        pPagingPosition.put(PagingPositionTypeEnum.TOP_PAGING, "top");
    }

    /**
     * The tokens drop the TYPE_ prefix; for example, TYPE_CONTEXT yields "context".
     */
    private void setPopup(EnumMap<PopupTypeEnum, String> pPopup) {
        pPopup.put(PopupTypeEnum.TYPE_CONTEXT, "context");
        pPopup.put(PopupTypeEnum.TYPE_POPUP, "popup");
        pPopup.put(PopupTypeEnum.TYPE_TOOLTIP, "tooltip");
    }

    /**
     * The tokens drop the _MAXIMIZE_MODE suffix; for example, COLUMN_MAXIMIZE_MODE yields
     * "column".
     */
    private void setMaximized(Map<MaximizedModeEnum, String> pMaximized) {
        pMaximized.put(MaximizedModeEnum.COLUMN_MAXIMIZE_MODE, "column");
        pMaximized.put(MaximizedModeEnum.WHOLE_MAXIMIZE_MODE, "whole");
    }

    /**
     * Unlike the other getters, this one is typed as EnumMap. It returns the map held by the
     * shared instance, so any change made through it is seen by every later caller.
     */
    public EnumMap<PopupTypeEnum, String> getPopup() {
        return _popup;
    }

    /**
     * Like each getter below, this returns the field itself rather than a new map, so callers
     * share one table.
     */
    public Map<MeasureUnitEnum, String> getUnit() {
        return _unit;
    }

    public Map<BorderTypeEnum, String> getBorder() {
        return _border;
    }

    public Map<AlignTypeEnum, String> getAlign() {
        return _align;
    }

    public Map<DirectionTypeEnum, String> getDirection() {
        return _direction;
    }

    public Map<OpenTypeEnum, String> getOpen() {
        return _open;
    }

    public Map<OrientTypeEnum, String> getOrient() {
        return _orient;
    }

    public Map<TextBoxTypeEnum, String> getTextbox() {
        return _textbox;
    }

    /**
     * Returns the table filled by setPagingPosition in the constructor.
     */
    public Map<PagingPositionTypeEnum, String> getPagingPosition() {
        return _pagingPosition;
    }

    public Map<MaximizedModeEnum, String> getMaximized() {
        return _maximized;
    }

    /**
     * Applies every registered builder whose key type the component's runtime class extends or
     * implements, in registry order, so later builders act on a component that earlier ones have
     * already changed. If a builder throws BuildException, the loop stops, the builders that
     * already ran keep their effects, and the later ones are skipped. A component that matches no
     * key is returned from here unchanged.
     */
    @SuppressWarnings("unchecked")
    public void setAttributes(Component pComponent, Element pElement, Context pContext) throws BuildException {
        // Matching uses the runtime class, not the declared type of the parameter, so subclass and
        // interface matches are found.
        Class<? extends Component> compClass = pComponent.getClass();
        for (Map.Entry<Class<? extends Component>, AttBuilder> entry : _attBuilders.entrySet()) {
            // isAssignableFrom is true when compClass is the key itself, a subclass of it, or an
            // implementer of it. This lets one component match a base class key and several
            // capability interface keys at once.
            if (entry.getKey().isAssignableFrom(compClass)) {
                entry.getValue().buildAtts(pComponent, pElement, pContext);
            }
        }
    }

    /**
     * Collects the attribute values that every matching builder produces for the component,
     * without needing a markup Element. If two builders give the same name, the later one in
     * registry order overwrites the earlier value. With no matching builder the result is an empty
     * map.
     */
    public Map<String, Object> getAttributeMap(Component pComponent, Context pContext) throws BuildException {
        // The starting capacity of 3 is only a sizing hint; the HashMap grows as builders add
        // entries, and it keeps no insertion order.
        Map<String, Object> atts = new HashMap<String, Object>(3);
        Class<? extends Component> compClass = pComponent.getClass();
        for (Map.Entry<Class<? extends Component>, AttBuilder> entry : _attBuilders.entrySet()) {
            if (entry.getKey().isAssignableFrom(compClass)) {
                // putAll copies every entry of the builder's result, replacing any value stored
                // under the same name by an earlier builder.
                atts.putAll(entry.getValue().buildAtts(pComponent, pContext));
            }
        }
        // A new map is made on each call, so a caller may change the result without touching the
        // registry or any other caller's result.
        return atts;
    }
}
