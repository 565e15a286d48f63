// Stand-in for the host's service registry: the services the host registers (e.g. its ProjectManager), looked up by their class.
package com.fenterix.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum ServiceManager {

	INSTANCE;

	private final Map<Class<?>, Object> _services = new ConcurrentHashMap<Class<?>, Object>();

	public <T> void registerService(Class<T> pService, T pImplementation) {
		_services.put(pService, pImplementation);
	}

	/** The service registered under pService; null if none is. */
	public <T> T getService(Class<T> pService) {
		return pService.cast(_services.get(pService));
	}
}
