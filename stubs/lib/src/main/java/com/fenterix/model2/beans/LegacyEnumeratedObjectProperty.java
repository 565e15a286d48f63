// Stand-in for the visual model metamodel: an object property of a legacy class whose values are legacy individuals.
package com.fenterix.model2.beans;

public interface LegacyEnumeratedObjectProperty extends ObjectProperty {
}
