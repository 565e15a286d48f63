/*
 * Transformer for the MODEL format that collects every class from the global model facade, keyed
 * by its own document's namespace, and registers the map and resolver in the Context. It then
 * writes the map to CSV and returns it as one CONSTANTS model with final scope. abortUponFailure
 * returning true marks a failure here as one that should stop the run.
 */
package com.fenterix.scomp.model;

import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.Transformer;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.scomp.impl.FileInputSource;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.service.ServiceManager;
import com.fenterix.sw.elements.Element;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class ConstantGenerator extends AbstractConstantGenerator implements Transformer {
	@Override
	public boolean abortUponFailure() {
		return true;
	}

	@Override
	public String getID() {
		return "Constant generator";
	}

	@Override
	public Collection<String> getSupportedTypes() {
		return Collections.singleton(FormatEnum.MODEL.toString());
	}

	@Override
	public boolean supports(String pFormat) {
		// The format must match the MODEL name exactly, with the same case.
		return FormatEnum.MODEL.toString().equals(pFormat);
	}

	@Override
	public Map<Model, Scope> execute(final Pim pim, final Context ctx)
			throws Exception {
		Map<Element, String[]> collector = collect(
				ServiceManager.INSTANCE.getService(GlobalModelFacade.class).getAllClasses());

		// Registers the map and resolver in the context before the CSV is written.
		setCMapCResolver(collector, ctx);

		PsmImpl psm = new PsmImpl(CONSTANTS, new FileInputSource(writeAsCsv(collector, "constants")));
		psm.setName(CONSTANTS);
		// The file name and extension are set apart from the generated temporary file name, which
		// carries an extra random part.
		psm.setFilename("constants");
		psm.setFileExtension("csv");
		psm.setType(CONSTANTS);
		return Collections.<Model, Scope>singletonMap(psm, Scope.FINAL);
	}

}
