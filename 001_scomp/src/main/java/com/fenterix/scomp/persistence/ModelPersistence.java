package com.fenterix.scomp.persistence;

import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Scope;

/**
 * Standard for Models persistence
 *
 */
public interface ModelPersistence {
	
	/**
	 * Make pModel persistent
	 * 
	 * @param pModel
	 * @param pScope
	 */
	void save(Model pModel, Scope pScope) throws ModelPersistenceException;
	/**
	 * Restore a previous context
	 * 
	 * @return
	 */
	Context reviveContext();
	/**
	 * Finish Context mortem persisting current Context
	 * 
	 * @param pCtx
	 * @throws ModelPersistenceException 
	 */
	void mummifyContext(Context pCtx) throws ModelPersistenceException;
	
	/**
	 * Delete the backup of context
	 */
	void deleteContext();
	
}
