/*
 * Keeps named entries in a map keyed by id, seeded from an optional options map. It also holds an
 * optional PimProvider, which must be set before getPimProvider is called. Models are stored under
 * their own id, so adding a second entry with an existing id replaces the first.
 */
package com.fenterix.scomp.impl;

import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.PimProvider;
import com.fenterix.clerk.scomp.PimProviderUnavailable;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class SimpleContext implements Context {

	private Map<String, Object> _entries;
	private PimProvider _pimProvider;

	public SimpleContext(final Map<String, Object> pOptions) {
		// The options are copied into a new map, so later changes to the caller's map do not reach
		// this context.
		_entries = new HashMap<String, Object>();
		if (pOptions != null) {
			_entries.putAll(pOptions);
		}
	}

	public SimpleContext() {
		this(null);
	}

	public void setPimProvider(final PimProvider pProvider) {
		_pimProvider = pProvider;
	}

	public PimProvider getPimProvider() {
		if (_pimProvider == null) {
			throw new PimProviderUnavailable();
		}
		return _pimProvider;
	}

	public void addModel(final Model pModel) {
		checkNonNull(pModel);
		addEntry(pModel.getId(), pModel);
	}

	public void addEntry(final String pEntryId, final Object pEntry) {
		checkNonNull(pEntryId);
		checkNonNull(pEntry);
		_entries.put(pEntryId, pEntry);
	}

	public Collection getEntries() {
		// Returns a set snapshot of the values, so two ids mapped to equal objects appear once.
		return new HashSet<Object>(_entries.values());
	}

	public boolean contains(final String pId) {
		return _entries.containsKey(pId);
	}

	@SuppressWarnings("unchecked")
	public <T> T getEntry(final String pId) {
		// The cast is unchecked: a wrong type argument fails with ClassCastException at the
		// caller's assignment, and an unknown id yields null.
		return (T) _entries.get(pId);
	}

	public Collection<String> getEntryIDs() {
		return new HashSet<String>(_entries.keySet());
	}

	@SuppressWarnings("unchecked")
	public <T> T removeEntry(final String pEntryId) {
		return (T) _entries.remove(pEntryId);
	}

	public String toString() {
		return String.format("CCTX%s", _entries.keySet());
	}

	public void clear() {
		_entries.clear();
	}

	@SuppressWarnings("unchecked")
	private static <T> T checkNonNull(final T pArg) {
		if (pArg == null) {
			throw new IllegalArgumentException("Null not allowed");
		}
		return pArg;
	}
}
