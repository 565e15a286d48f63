/*
 * Configures the inherited markup builder with the shared, stateless V5ChildrenExtractor, which is
 * returned on every call; everything else comes from the base class.
 */
package com.fenterix.scomp.ui.v5;

import com.fenterix.scomp.markup.AbstractMarkupBuilder;
import com.fenterix.scomp.markup.ChildrenExtractor;
import com.fenterix.scomp.markup.MarkupBuilder;

public class BasicMarkupBuilder extends AbstractMarkupBuilder implements MarkupBuilder {
	/* (non-Javadoc)
	 * @see com.fenterix.scomp.markup.AbstractMarkupBuilder#getChildrenExtractor()
	 */
	@Override
	protected ChildrenExtractor getChildrenExtractor() {
		return V5ChildrenExtractor.INSTANCE;
	}
}
