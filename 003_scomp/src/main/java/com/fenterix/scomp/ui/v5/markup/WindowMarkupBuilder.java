/*
 * Builds a whole ZK page for a ZUL window. build wraps the standard window element in a zk root
 * that declares the native, client and xhtml prefixes, and appends a zscript that reads the
 * artifacts argument. furtherProcess, reached through super.build, replaces the window id with the
 * formId argument and adds the window attributes. Position and show animation are translated
 * through two static enum maps, and attributes are written only when the bean sets them. The
 * client-side setVisible override focuses the window's __focusOwner when shown, which pairs with
 * the tab click handler that focuses a panel's __focusOwner.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.markup.ElementWithChildren;
import com.fenterix.scomp.markup.TextElement;
import com.fenterix.scomp.markup.XmlFragment;
import com.fenterix.scomp.markup.XmlFragmentImpl;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.DefaultActionOnShowEnum;
import com.fenterix.ui.zul.beans.components.Window;
import com.fenterix.ui.zul.beans.components.WindowPositionEnum;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

public class WindowMarkupBuilder extends ZulCompBuilder {
    /**
     * Built once when the class loads. Positions without an entry here produce no position
     * attribute.
     */
    private static Map<WindowPositionEnum, String> POSITION = windowPosition();
    /**
     * Built once when the class loads. Show actions without an entry here produce no
     * defaultActionOnShow attribute.
     */
    private static Map<DefaultActionOnShowEnum, String> ACTION_ON_SHOW = windowActionOnShow();

    @Override
    public XmlFragment build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
            throws BuildException {
        // For every zul window a ZK document is created.
        Element zk = new ElementWithChildren();
        // The empty namespace with local name zk makes this the plain zk root. The prefixes
        // declared on it cover the w: attributes written on the window and on nested elements such
        // as tabs.
        zk.setNs( "" );
        zk.setLocalName( "zk" );
        plainAttribute( zk, "xmlns:n","native" );
        plainAttribute( zk, "xmlns:w","client" );
        plainAttribute( zk, "xmlns:h","xhtml" );

        // Build the window children with the standard mechanism..
        XmlFragment window = super.build( pArtifact, pContext, pConstantResolver );

        // ..and add them to the document.
        zk.addChild( window.getHead() );
        
        // The zscript that reads the artifacts is added to the head of the window fragment.
        TextElement te = new TextElement();
        te.setLocalName( "zscript" );
        te.setText( "__ARTIFACTS = arg.get( \"artifacts\" );" );
        // The zscript is added after super.build has filled in the window's children, so it comes
        // after them inside the window element.
        window.getHead().addChild( te );
        
        // The returned fragment is built from the zk root and the window element, so the window is
        // both nested in zk and kept directly available.
        return new XmlFragmentImpl( zk, window.getHead() );
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
            throws BuildException {
        // The id already on the element is removed first so that the lookup below is its only id
        // attribute.
        pElement.removeAttribute( "", "id" );
        // The window's id is taken from the formId entry of the runtime argument map instead of
        // from the bean.
        super.elMapLookup( pElement, "id", PfTypes.ARG, "formId" );

        addAttributes( (Window)pArtifact, pElement );
    }

    @Override
    protected String getTag() {
        return "window";
    }

    @Override
    protected boolean mayHaveChildren() {
        return true;
    }

    /**
     * The attributes are written in a fixed order onto an element that the base builder has
     * already tagged as window.
     */
    private void addAttributes(Window w, Element pWindowElement) {
        // Every window uses the custom window class, whatever the bean's settings.
        super.plainAttribute( pWindowElement, "use", com.fenterix.clerzk.misc.Window.class.getName() );
        super.plainAttribute( pWindowElement, "w:setVisible", "function( visible ) { this.$setVisible( visible ); if( visible && this.__focusOwner ) { this.__focusOwner.focus(); } }" );
        
        // The EL expression passes the __PFC entry of the page arguments to the window as its
        // pageflowContext.
        super.plainAttribute( pWindowElement, "pageflowContext", "${args[\"__PFC\"]}" );

        // The position must be both set and mapped, so CENTER_TOP is written as "center,top".
        if( w.hasPosition() && POSITION.containsKey( w.getOnePosition() ) ) {
            super.plainAttribute(pWindowElement, "position", POSITION.get(w.getOnePosition()));
        }

        if( w.hasDefaultActionOnShow() && ACTION_ON_SHOW.containsKey( w.getOneDefaultActionOnShow() ) ) {
            DefaultActionOnShowEnum action = w.getOneDefaultActionOnShow();
            plainAttribute(pWindowElement, "defaultActionOnShow", ACTION_ON_SHOW.get( action ));
        }
        
        if( w.hasShadow() ) {
            Boolean b = w.getShadow();
            plainAttribute( pWindowElement, "shadow", b.toString() );
        }
        
        // contentStyle is written only when forceScrollbars is set and true, and it has the style
        // entries joined by getValues followed by overflow:auto. For example, entries [color:red,
        // padding:2px] give "color:red;padding:2px;overflow:auto;". With forceScrollbars false, no
        // contentStyle is written, even if the bean has one.
        if( w.hasForceScrollbars() ) {
            String contentStyle = "";
            if (w.hasContentStyle()) {
                contentStyle=getValues(w.getContentStyle());
            }
            if (w.getForceScrollbars()) {
                super.plainAttribute(pWindowElement, "contentStyle", contentStyle +"overflow:auto;");
            }
        }
        
    }
    
    /**
     * Joins the toString of each element, each followed by ";". An empty collection gives "", so
     * the result can be prefixed directly to another style.
     */
    public String getValues(Collection collection) {
        Iterator i = collection.iterator();
       String value = "";

       while(i.hasNext()) {
           value = value + i.next().toString() + ";";
       }
       return value;
    }
    
    /**
     * Maps each listed position to ZK's position string, where two-part positions are written as
     * "horizontal,vertical" with a comma.
     */
    private static Map<WindowPositionEnum, String> windowPosition() {
        EnumMap<WindowPositionEnum, String> position = new EnumMap<WindowPositionEnum, String>(
                WindowPositionEnum.class );
        
        position.put( WindowPositionEnum.CENTER, "center" );
        position.put( WindowPositionEnum.CENTER_BOTTOM, "center,bottom" );
        position.put( WindowPositionEnum.CENTER_TOP, "center,top" );
        position.put( WindowPositionEnum.LEFT_BOTTOM, "left,bottom" );
        position.put( WindowPositionEnum.LEFT_CENTER, "left,center" );
        position.put( WindowPositionEnum.LEFT_TOP, "left,top" );
        position.put( WindowPositionEnum.PARENT, "parent" );
        position.put( WindowPositionEnum.RIGHT_BOTTOM, "right,bottom" );
        position.put( WindowPositionEnum.RIGHT_CENTER, "right,center" );
        position.put( WindowPositionEnum.RIGHT_TOP, "right,top" );

        return position;
    }

    /**
     * Maps each listed show action to its camel-case ZK name, so MOVE_DIAGONAL is written as
     * "moveDiagonal".
     */
    private static Map<DefaultActionOnShowEnum, String> windowActionOnShow() {
        Map<DefaultActionOnShowEnum, String> actionOnShow = new EnumMap<DefaultActionOnShowEnum, String>(
                DefaultActionOnShowEnum.class );

        actionOnShow.put( DefaultActionOnShowEnum.APPEAR, "appear" );
        actionOnShow.put( DefaultActionOnShowEnum.MOVE_DIAGONAL, "moveDiagonal" );
        actionOnShow.put( DefaultActionOnShowEnum.MOVE_DOWN, "moveDown" );
        actionOnShow.put( DefaultActionOnShowEnum.MOVE_RIGHT, "moveRight" );
        actionOnShow.put( DefaultActionOnShowEnum.SLIDE_DOWN, "slideDown" );

        return actionOnShow;
    }
}
