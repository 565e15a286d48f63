/*
 * Emits a childless "bandinfo" element bound to the reporting Bandinfo component class and copies
 * each optional setting the artifact defines. Plain settings become literal attributes. The band
 * date and the model become artifacts-map lookups, and syncWith becomes a deferred id reference.
 * The model is found under an id derived from the artifact, so it is linked only if the context
 * already holds an entry for that id.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.code.IdReference;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.DeferredIdEvaluation;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.artifacts.BandinfoModelBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Bandinfo;

public class BandinfoMarkupBuilder extends ZulCompBuilder {

  @Override
  protected boolean mayHaveChildren() {
    return false;
  }

  @Override
  protected String getTag() {
    return "bandinfo";
  }

  @Override
  protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
    Bandinfo binfo = (Bandinfo) pArtifact;

    if (binfo.hasIntervalPixels()) {
      this.plainAttribute(pElement, "intervalPixels", String.valueOf(binfo.getOneIntervalPixels()));
    }

    if (binfo.hasIntervalUnit()) {
      // The unit enum is written as its lower-cased constant name, so a constant named DAY would
      // become "day".
      this.plainAttribute(pElement, "intervalUnit", binfo.getOneIntervalUnit().toString().toLowerCase());
    }
    if (binfo.hasSyncWith()) {
      // The reference is wrapped for deferred evaluation instead of being turned into an id string
      // at this point.
      this.plainAttribute(pElement, "syncWith", new DeferredIdEvaluation(new IdReference(binfo.getOneSyncWith(), pContext)));
    }

    if (binfo.hasBandDate()) {
      this.elMapLookup(pElement, "date", UiTypes.ARTIFACTS, ((Var) pContext.get(binfo.getOneBandDate())).getId());
    }
    // Boolean flags are written only when set and true; false or unset leaves the attribute out.
    if (binfo.hasBubbleVisible() && binfo.getOneBubbleVisible()) {
      this.plainAttribute(pElement, "bubbleVisible", "true");
    }
    if (binfo.hasOverview() && binfo.getOneOverview()) {
      this.plainAttribute(pElement, "overview", "true");
    }

    String modelId = BandinfoModelBuilder.buildBInfoModelId(binfo);
    // Without this check, a missing model would fail the Var cast; with it, the model attribute is
    // simply omitted.
    if (pContext.contains(modelId)) {
      this.elMapLookup(pElement, "model", UiTypes.ARTIFACTS, ((Var) pContext.get(modelId)).getId());
    }

    plainAttribute(pElement, "use", com.fenterix.clerzk.reporting.Bandinfo.class.getName());
  }
}
