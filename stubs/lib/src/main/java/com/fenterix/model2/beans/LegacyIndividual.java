// Stand-in for the visual model metamodel: an individual of a legacy enumerated class.
package com.fenterix.model2.beans;


public interface LegacyIndividual extends ModelIndividual {
}
