/*
 * Maps a Pim to an output location: a fixed target configured for the Pim's type wins, otherwise
 * the base path is extended with the Pim's disk logical path taken relative to the project's.
 * Before either case, resolve checks that the base path lies under a directory named after
 * getPsmRoot, which subclasses supply. Failures while building the logical path are logged rather
 * than thrown.
 */
package com.fenterix.scomp.impl;

import com.fenterix.clerk.commons.Util;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.custom.AbstractMetaobject;
import com.fenterix.scomp.persistence.OutputPathResolver;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractOutputPathResolverImpl implements OutputPathResolver {
	private static Logger LOG = LoggerFactory.getLogger(AbstractOutputPathResolverImpl.class);
	protected ProjectManager _projectManager;
	protected Map<String, File> _fixedTargets;

	/**
	 * Both arguments must be non-null; the one-argument constructor passes an empty map, so every
	 * Pim type then goes through the logical-path branch.
	 */
	public AbstractOutputPathResolverImpl(ProjectManager pProjectManager, Map<String, File> pFixedTargets) {
		_projectManager = checkNonNull(pProjectManager);
		_fixedTargets = checkNonNull(pFixedTargets);
	}

	public AbstractOutputPathResolverImpl(ProjectManager pProjectManager) {
		this(pProjectManager, Collections.<String, File>emptyMap());
	}

	@Override // OutputPathResolver
	public abstract String getPsmRoot();

	@Override // OutputPathResolver
	public File resolve(Pim pPim, File pBasePath) {
		checkBasePath(pBasePath);
		File target = pBasePath;
		// The fixed-target lookup is keyed by Pim type, not id, and runs only after checkBasePath
		// has accepted the base path.
		if (_fixedTargets.containsKey(pPim.getType())) {
			target = _fixedTargets.get(pPim.getType());
		} else {
			try {
				String projectPathElement = ((AbstractMetaobject) (Object) _projectManager.getProject()).getDiskLogicalPath();
				// The Pim's logical path is assumed to start with the project's, so the substring
				// below strips that prefix; for project "/proj" and Pim "/proj/Sales/Order", the
				// tokens are "Sales" and "Order", each normalized and appended to the base path.
				String logicalPath = ((AbstractMetaobject) _projectManager.getMetaobject(pPim.getId())).getDiskLogicalPath();
				//remove project name from logical path;
				logicalPath = logicalPath.substring(projectPathElement.length());
				//Split the logical path into its elements
				StringTokenizer st = new StringTokenizer(logicalPath, "/", false);
				File aux = target;
				while (st.hasMoreTokens()) {
					String elem = Util.noWSLowerCaseAscii(st.nextToken());
					aux = new File(aux, elem);
				}
				// Target is replaced only after the whole loop succeeds, so any exception above
				// leaves the unchanged base path as the result.
				target = aux;
			} catch (Exception e) {
				LOG.error(e.getMessage(), e);
			}
		}
		return target;
	}

	/**
	 * Make sure that the specified base path or one of its ancestors is named after
	 * {@link #getPsmRoot()}.<br>
	 * 
	 * 
	 * @param pBasePath
	 */
	private void checkBasePath(File pBasePath) {
		checkNonNull(pBasePath);
		boolean basePathOk = false;
		File aux = pBasePath;
		// An element without a parent is never compared, so a relative path such as "psm" alone
		// fails the check even when it equals the psm root.
		while (!basePathOk && aux.getParentFile() != null) {
			if (aux.getName().equals(getPsmRoot())) {
				basePathOk = true;
				break;
			}
			aux = aux.getParentFile();
		}
		if (!basePathOk) {
			throw new IllegalArgumentException(String.format("Base path %s does not contain psm root %s", pBasePath.getAbsolutePath(), getPsmRoot()));
		}
	}

	protected ProjectManager getProjectManager() {
		return _projectManager;
	}

	protected static <T> T checkNonNull(T pArg) {
		if (pArg == null) {
			throw new IllegalArgumentException("Null not allowed");
		}
		return pArg;
	}

}
