/*
 * Generates the code for an onUpload trigger on a component. It locates the component that
 * references the upload event in the RDF model, declares an upload-trigger variable built from the
 * event's uploaded file and its optional file name, format and content type capturers, and records
 * that variable in the context under the event. It then uses the inherited helpers to handle the
 * button popup, attach the trigger to the component for the upload event, and append the event's
 * actions. Each event is built once, because a later call finds it in the context and returns
 * nothing.
 */
package com.fenterix.scomp.ui.v5.triggers;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.Model;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.TriplePos;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.events.UploadEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A {@link ZulEventBuilder} implementation for onUpload triggers.
 * 
 */
public class UploadBuilder extends AbstractZulEventBuilder{

    @Override
    public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        // An event already registered in the context was built earlier, so no statements are
        // generated a second time.
        if(pContext.contains(pArtifact)) {
            return Collections.emptyList();
        }
        List<Statement> ret = new ArrayList<Statement>(2);
        ZulEvent zEvent = (ZulEvent) pArtifact;
        RdfBeanSpace space = zEvent.getSpace();
        Model m = space.getModel();
        // Finds the subject of a triple whose object is this event, which is the component the
        // event is bound to.
        Element boundComponentRef = m.findOne(TriplePos.SUBJECT, MutablePattern.newO(zEvent.getIdentity()));
        Component comp = (Component) space.get(boundComponentRef);
        // The variable name comes from the component's name, so a component named "upl1" yields
        // "upl1Trigger".
        Var trigger = new Var(comp.getOneName() + "Trigger", UiTypes.UPLOAD_TRIGGER);
        // The event is mapped to the trigger variable before the inherited helpers below run, so
        // they can look it up in the context.
        pContext.put(zEvent, trigger);
        UploadEvent ue = (UploadEvent) zEvent;
        // The argument order is fixed: uploaded file, file name, format, content type. An absent
        // capturer is passed as a null value so each later argument keeps its position.
        final ConstructorInvocation ci = new ConstructorInvocation(UiTypes.UPLOAD_TRIGGER,
                new Argument [] {
                        (Argument) pContext.get(ue.getUploadedFile()),
                        ue.hasFileNameCapturer() ? (Argument) pContext.get(ue.getOneFileNameCapturer()) : Value.NULL,
                        ue.hasFormatCapturer() ? (Argument) pContext.get(ue.getOneFormatCapturer()) : Value.NULL,
                        ue.hasContentTypeCapturer() ? (Argument) pContext.get(ue.getOneContentTypeCapturer()) : Value.NULL});
        ret.add(new VarDeclaration(trigger, ci));
        checkButtonPopup(comp, zEvent, pContext);
        
        addTrigger(comp, UiTypes.ON_UPLOAD, zEvent, ret, pContext);

        addActions(zEvent, pContext, ret);
        return ret;
    }

    @Override
    public Argument getZkEventInterpreter(ZulEvent pCTrigger) throws BuildException {
        // This builder generates the trigger directly in build, so it provides no separate ZK
        // interpreter.
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean buildNow(Component comp) {
        return true;
    }
}
