package com.fenterix.scomp.impl;

import com.fenterix.clerk.scomp.CompEvent;
import com.fenterix.clerk.scomp.CompListener;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Listener;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.Transformer;
import com.fenterix.scomp.event.End;
import com.fenterix.scomp.event.EndEventType;
import com.fenterix.scomp.event.Failure;
import com.fenterix.scomp.event.PimEnd;
import com.fenterix.scomp.event.PimEndByTransformer;
import com.fenterix.scomp.event.PimFailureByTransformer;
import com.fenterix.scomp.event.PimStart;
import com.fenterix.scomp.event.PimStartByTransformer;
import com.fenterix.scomp.event.Start;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.persistence.ModelPersistenceException;
import com.fenterix.scomp.util.AbstractEventNotifier;
import com.fenterix.sw.elements.URIRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompilerImpl
		extends AbstractEventNotifier<CompEvent>
		implements com.fenterix.clerk.scomp.Compiler {
	private static final Logger LOG = LoggerFactory.getLogger(CompilerImpl.class);
	private Map<String, List<Transformer>> _transformers = new HashMap<>();
	private AtomicBoolean _running = new AtomicBoolean();
	private boolean _stop = false;

	public List<Transformer> getTransformers(String pPimType) {
		List<Transformer> trByType = _transformers.get(pPimType);
		// An unknown type yields an empty list, so its pim still gets PimStart and PimEnd but runs
		// no transformer.
		return (trByType == null) ? Collections.emptyList() : trByType;
	}

	@Override // Compiler
	public void registerTransformer(Transformer pTransformer) {
		for (String type : checkNonNull(pTransformer, "transformer").getSupportedTypes()) {
			List<Transformer> trByType = _transformers.get(type);
			if (trByType == null) {
				trByType = new ArrayList<>(3);
				_transformers.put(type, trByType);
			}
			// Registering the same transformer twice for a type is a no-op. Registration order is
			// the execution order.
			if (!trByType.contains(pTransformer)) {
				trByType.add(pTransformer);
				//bringing right together Transformer <- Listener
				if (pTransformer instanceof CompListener) {
					addListener((Listener) pTransformer);
				}
			}
		}
	}

	/**
	 * Compiles the specified pims synchronously within the given context, notifying the registered
	 * listeners about the progress. Only one compilation may run at a time.
	 */
	@Override // Compiler
	public void compile(final List<Pim> pims, final Context cctx) {
		checkNonNull(pims);
		checkNonNull(cctx);
		// A second concurrent or nested call throws instead of interleaving with the running
		// compilation.
		if (!_running.compareAndSet(false, true)) {
			throw new PreviousCompilationStillRunningException();
		}
		try {
			// Reset so that a stop requested in the previous run does not abort this one.
			_stop = false;
			//-- starting
			notifyListeners(new Start(cctx, pims.size()));
			processPims(pims, cctx);
			//-- finishing
			notifyListeners(_stop ? new Failure(cctx, null, EndEventType.PIM_FAILURE) : new End(cctx));
		} catch (Error err) {
			// Errors rethrown by processPim end up here. They are reported as GENERAL_FAILURE and
			// not rethrown.
			notifyListeners(new Failure(cctx, err, EndEventType.GENERAL_FAILURE));
		} finally {
			// Cleared even after an Error, so the next compile call can start.
			_running.set(false);
		}
	}

	private void processPims(List<Pim> pims, Context cctx) {
		for (Pim pim : pims) {
			// Stop is checked only between pims; a pim already started finishes its current
			// transformer and still gets PimEnd.
			if (_stop) { //interrupt compilation in case the registered callback informed us about
				//the need to abort the compilation
				break;
			}
			notifyListeners(new PimStart(cctx, pim));
			processPim(pim, cctx);
			notifyListeners(new PimEnd(cctx, pim));
		}
	}

	private void processPim(Pim pPim, Context pCctx) {
		for (Transformer tr : getTransformers(pPim.getType())) {
			if (_stop) { //interrupt further iteration
				break;
			}
			notifyListeners(new PimStartByTransformer(pCctx, pPim, tr));
			try {
				// A transformer may return null to produce no models.
				Map<Model, Scope> results = tr.execute(pPim, pCctx);
				if (results != null) {
					processResults(pCctx, results);
				}
				notifyListeners(new PimEndByTransformer(pCctx, pPim, tr, results));
			} catch (Exception e) {
				if (e instanceof BuildException) {
					BuildException bex = (BuildException) e;
					//set the name and the id of the document
					try {
						// Uses the local name of the id as a URI; if that fails, the raw id is
						// kept.
						bex.setDocId(new URIRef(pPim.getId()).getLocalName());
					} catch (Exception ex) {
						bex.setDocId(pPim.getId());
					}
					bex.setDocName(pPim.getName());
				}
				LOG.error(e.getMessage(), e);
				notifyListeners(new PimFailureByTransformer(pCctx, pPim, tr, e));
				// Unless the transformer asks to abort, the next transformer for the same pim
				// still runs after a failure.
				if (tr.abortUponFailure()) {
					stop();
				}
			} catch (Error err) {
				//stop the compilation and rethrow errors
				stop();
				LOG.error(err.getMessage(), err);
				throw err;
			}
		}
	}

	private void processResults(Context cctx, Map<Model, Scope> intermediateResults)
			throws ModelPersistenceException {
		Iterator<Map.Entry<Model, Scope>> it = intermediateResults.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Model, Scope> entry = it.next();
			Model model = entry.getKey();
			Scope value = entry.getValue();
			// Entries with a null model or scope are skipped without notice.
			if (model == null || value == null) {
				continue;
			}
			switch (value) {
			case INTERMEDIATE:
				// This exception reaches processPim as a transformer failure, with no
				// PimEndByTransformer sent. Entries handled before it in map order are already
				// applied.
				throw new UnsupportedOperationException();
			//keep it in the context for further usage by other parsers within the same context
			case CONTEXT:
				//If a transformation takes place inside a context and returns a model map those model will be
				//"merged" into the context for usage by other transformers.
				//those models will overwrite any previous entry
				cctx.addEntry(model.getId(), model);
				break;
			default:
				//nothing to do
			}
		}
	}

	@Override // AbstractEventNotifier<CompEvent>
	protected void stop() {
		// Takes effect only at the next check in processPims or processPim.
		_stop = true;
	}

	protected static <T> T checkNonNull(T t, String pParamName) {
		if (t == null) {
			throw new IllegalArgumentException("Null " + pParamName + "not allowed");
		}
		return t;
	}

}
