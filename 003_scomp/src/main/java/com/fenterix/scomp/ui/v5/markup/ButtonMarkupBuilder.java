/*
 * Emits a childless "button" element, adding label and upload attributes in furtherProcess. When
 * the onClick runs a Download command, or a PrintComponent command in a non-HTML format, build
 * also clones the finished button and wraps both copies in a "zk" element. The two copies carry
 * "unless" and "if" on the same expression, so they exclude each other. Only the clone gets a
 * client-side onClick script that opens a pop-up window on a download or print page. That page's
 * URL carries the page-flow instance id plus parameters taken from the command.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.pfui.beans.pf.Download;
import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.JavaCamelNotation;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Attribute;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.markup.ElementWithChildren;
import com.fenterix.scomp.markup.PlainText;
import com.fenterix.scomp.markup.SimpleXmlFragment;
import com.fenterix.scomp.markup.XmlFragment;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Button;
import com.fenterix.ui.zul.beans.components.PrintComponent;
import com.fenterix.ui.zul.beans.components.Window;
import com.fenterix.ui.zul.beans.events.UploadEvent;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.PrintFormatEnum;

public class ButtonMarkupBuilder extends ZulCompBuilder {

    /**
     * Whenever this function finds a button with a Download or PrintComponent command to execute on the client, it returns a composed zkFragment
     * containing both the original button and a clone of it that is supposed to be used depending on user's browser type. The right button is
     * identified by a differential @unless and @if attributes.
     *
     * @param pArtifact the artifact for which an XML-fragment should be created
     * @param pContext the context for that build process
     * @param pConstantResolver
     * @return the XML fragment
     * @throws BuildException on any problems while building
     */
    @Override
    public XmlFragment build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        // Only the first qualifying command in the onClick list is used; later ones do not affect
        // the clone.
        Command cmdRequiringSpecificIEBehaviour = null;
        Button button = (Button) pArtifact;
        if (button.hasOnClick()) {
            for (Command c : button.getOneOnClick().getCommandsToExecute().getElements()) {
                // A print command in the HTML format keeps the single button; any other print
                // format, or any Download, needs the pair.
                if (c instanceof Download || (c instanceof PrintComponent && ((PrintComponent) c).getPrintFormat() != PrintFormatEnum.PRINT_AS_HTML)) {
                    cmdRequiringSpecificIEBehaviour = c;
                    break;
                }
            }
        }
        // The clone is taken after the full build, so both copies start from the same finished
        // element.
        XmlFragment xmlFragment = super.build(pArtifact, pContext, pConstantResolver);
        if (cmdRequiringSpecificIEBehaviour != null) {
            Element ffButton = xmlFragment.getHead();
            Element ieButton;
            try {
                ieButton = (Element) ffButton.clone();
            } catch (CloneNotSupportedException cnsex) {
                // The checked clone failure is rethrown as a BuildException so callers deal with a
                // single failure type.
                throw new BuildException(cnsex);
            }
            // The same expression appears with unless on one copy and if on the other, so only one
            // of the two buttons is rendered.
            plainAttribute(ffButton, "unless", "${execution.explorer}");
            plainAttribute(ieButton, "if", "${execution.explorer}");
            Element zk = new ElementWithChildren();
            zk.setLocalName("zk");
            zk.addChild(ffButton);
            zk.addChild(ieButton);

            // Only the clone receives the window-opening onClick; the original is left as the
            // common build produced it.
            if (cmdRequiringSpecificIEBehaviour instanceof PrintComponent) {
                generatePrintComponentButton((PrintComponent) cmdRequiringSpecificIEBehaviour, ieButton, pContext);
            } else {
                generateFileDownloadButton((Download) cmdRequiringSpecificIEBehaviour, ieButton, pContext);
            }

            // From here on the returned fragment's head is the zk element, not the button.
            xmlFragment = new SimpleXmlFragment(zk);
        }
        return xmlFragment;
    }

    private void focusManagement(XmlFragment pXmlFragment) {
        Element aux = pXmlFragment.getHead();
        boolean useFound = false;
        for (Attribute att : aux.getAttributes()) {
            if ("use".equals(att.getLocalName())) {
                useFound = true;
                break;
            }
        }

        if (!useFound) {
            aux.getAttributes().add(new Attribute("", "w:onFocus", "this.$o().__focusOwner=this;"));
        }
    }

    /*
     * Warning!!! Refactor this method
     */
    private void generateFileDownloadButton(Download pDownloadCmd, Element pIEButton, Context pContext) throws BuildException {
        // src is an EL expression reading the name of the artifact held for the download's content
        // holder; quotes are written as &quot; because the script ends up inside an XML attribute.
        String src = String.format("${__ARTIFACTS[&quot;%s&quot;].name}", ((Var) pContext.get(pDownloadCmd.getOneOnContentHolder())).getId());
        String suggestedName = "";
        String suggestedNameParam = "suggested_name";
        String contentType = "";

        // Defaults are an empty name under suggested_name and an empty content type; a constant
        // name is passed literally, while a variable name sends its id under suggested_name_var.
        if (pDownloadCmd.hasSuggestedName()) {
            ContentHolder ch = pDownloadCmd.getOneSuggestedName();
            if (ch != null) {
                Object o = pContext.get(ch);
                if (o instanceof Value) {
                    suggestedName = ((ConstantValue) ch).getValue();
                } else {
                    suggestedName = ((Var) pContext.get(ch)).getId();
                    suggestedNameParam = "suggested_name_var";
                }
            }
        }

        if (pDownloadCmd.hasContentType()) {
            ContentHolder ch = pDownloadCmd.getOneContentType();
            if (ch != null) {
                Object o = pContext.get(ch);
                if (o instanceof Value) {
                    contentType = ((ConstantValue) ch).getValue();
                } else {
                    // A variable content type goes in as an EL expression over the artifacts map,
                    // so the page fills in its value rather than the build fixing it here.
                    contentType = "${__ARTIFACTS[&quot;" + ((Var) pContext.get(ch)).getId() + "&quot;]}";
                }
            }
        }

        // Example with constant name "r.pdf" and no content type:
        // urlPrint="file_download.jsp?pf_instance=${...}&amp;src=${...}&amp;suggested_name=r.pdf&amp;contentType=";
        String urlPrint = String.format("urlPrint=\"file_download.jsp?%s=${__ARTIFACTS[&quot;__PFC&quot;].pageflow.instanceId}&amp;%s=%s&amp;%s=%s&amp;%s=%s\";", "pf_instance", "src", src, suggestedNameParam, suggestedName, "contentType", contentType);

        // The script assigns the URL, the title and the window features as client variables, then
        // opens the URL in a new window with them.
        String wPrint = urlPrint + TITULO_PRINT + PARAM_PRINT + "window.open(urlPrint, tituloPrint, paramPrint );";
        pIEButton.addAttribute(new Attribute("", "w:onClick", new PlainText(wPrint, false)));
    }

    /**
     * Script fragment that sets the pop-up title; both generated onClick handlers share it.
     */
    public static final String TITULO_PRINT = "tituloPrint = \"Download\";";
    /**
     * Window features for a 100 by 100 pop-up whose left and top are the screen size minus 100,
     * which puts it in the bottom-right corner with toolbar, menus, scrollbars and resizing turned
     * off.
     */
    public static final String PARAM_PRINT = "paramPrint=\"width=100,height=100,left=\"+(screen.width-100)+\",top=\"+(screen.height-100)+\",toolbar=no,menubar=no,scrollbars=no,resizable=no,location=no,directories=no,status=yes\";";

    /*
     * Warning!!! Refactor this method
     */
    private void generatePrintComponentButton(PrintComponent pPrintCompCmd, Element pIEButton, Context pContext) throws BuildException {
        // Both stay null when the command has no title, and the title parameter is then left out
        // of the URL.
        String titleParam = null;
        String titleValue = null;

        if (pPrintCompCmd.hasTitle()) {
            ContentHolder ch = pPrintCompCmd.getOneTitle();
            if (ch != null) {
                Object o = pContext.get(ch);
                // A constant title goes in literally under title; a variable title sends the
                // variable's id under title_var.
                if (o instanceof Value) {
                    titleParam = "title";
                    titleValue = ((ConstantValue) ch).getValue();
                } else {
                    titleValue = ((Var) pContext.get(ch)).getId();
                    titleParam = "title_var";
                }
            }
        }

        StringBuilder sb = new StringBuilder();
        sb.append("urlPrint=\"");
        sb.append("print_component.jsp");
        sb.append('?');
        sb.append("pf_instance");
        // Every print URL begins with the page-flow instance id, read through EL from the __PFC
        // artifact.
        sb.append("=${__ARTIFACTS[&quot;__PFC&quot;].pageflow.instanceId}&amp;");
        Component targetComponent = pPrintCompCmd.getOneOnComponent();
        // A Window target adds no target_component parameter. Any other target is named after the
        // context's name adapter transforms it, and that adapter must be a JavaCamelNotation for
        // the cast to hold.
        if (!(targetComponent instanceof Window)) {
            String targetComponentName = ((JavaCamelNotation) pContext.getNameAdapter()).applyTransformationRules(targetComponent.getOneName());
            sb.append("target_component");
            sb.append('=');
            sb.append(targetComponentName);
            sb.append("&amp;");
        }
        sb.append("format");
        sb.append('=');
        // format is always present and comes from the enum's toString; the separators already
        // written keep the query well formed whether or not target_component was added.
        sb.append(pPrintCompCmd.getPrintFormat());

        // For example, a constant title Report appends "&amp;title=Report" right after the format
        // value.
        if (titleParam != null && titleValue != null) {
            sb.append("&amp;");
            sb.append(titleParam);
            sb.append('=');
            sb.append(titleValue);
        }
        if (pPrintCompCmd.hasUsePrintConfiguration()) {
            // The print configuration is passed by the name that Utils.identity2name derives from
            // its identity.
            String pdfPrintConfValue = Utils.identity2name(pPrintCompCmd.getOneUsePrintConfiguration());
            sb.append("&amp;");
            sb.append("pdf_print_conf");
            sb.append('=');
            sb.append(pdfPrintConfValue);
        }
        // Closes the quoted urlPrint string in the generated script.
        sb.append("\";");

        String urlPrint = sb.toString();
        String wPrint = urlPrint + TITULO_PRINT + PARAM_PRINT + "window.open(urlPrint, tituloPrint, paramPrint );";
        pIEButton.addAttribute(new Attribute("", "w:onClick", new PlainText(wPrint, false)));
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        Button button = (Button) pArtifact;
        if (button.hasLabel()) {
            ContentHolder ch = button.getOneLabel();
            Object o = pContext.get(ch);
            // A label that resolves to a constant Value is written literally; otherwise the button
            // is switched to the custom Button class, and labelVar is bound to the variable's id
            // through the artifacts map.
            if (o instanceof Value) {
                this.plainAttribute(pElement, "label", ((ConstantValue) ch).getValue());
            } else {
                this.plainAttribute(pElement, "use", com.fenterix.clerzk.button.Button.class.getName());
                this.elMapLookup(pElement, "labelVar", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());//TODO variables!
            }
        }
        UploadEvent onUpload = button.getOneOnUpload();
        // Any onUpload event turns on the upload attribute, whatever the event holds.
        if (onUpload != null) {
            this.plainAttribute(pElement, "upload", Value.BOOLEAN_TRUE);
        }
    }

    @Override
    protected String getTag() {
        return "button";
    }

    @Override
    protected boolean mayHaveChildren() {
        return false;
    }
}
