/*
 * Builds models from Turtle files under the rules resource folder and runs parts of the query
 * pipeline on them: splitting a query into fragments, removing orphans, reading a complex
 * property's select, and classifying string datatypes. Each test builds its own ComponentProvider
 * over map.ttl, so the tests share no state.
 */
package com.fenterix.scomp.csql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fenterix.clerk.persistence.database.map.MapUtils;
import com.fenterix.scomp.csql.beans.Query;
import com.fenterix.scomp.csql.beans.custom.AbstractComplexProperty;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.Model;
import com.fenterix.sw.Syntax;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.parsers.ModelBuilder;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.util.IDGenerator;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

/** The rules the query job rests on before SQL: fragments of legacy sub-queries, the cleaning of orphans, the select
 * of complex properties and which types are strings. */
class QueryRulesTest {

	@Test
	void aLegacyObjectPropertyUnderANativeRootBecomesASubQueryOfItsOwn() throws Exception {
		Map<String, RdfBeanSpace> fragments = new QueryFragments(components()).getQueryFragments(read("legacy-subquery.ttl"));

		// Two fragments are expected: the root, keyed Orders, is removed here so that the one left
		// is the sub-query.
		assertEquals(2, fragments.size());
		Query root = query(fragments.remove("Orders"));
		Query sub = query(fragments.values().iterator().next());
		assertEquals(new URIRef("urn:ex:q#stock"), sub.getResource().getIdentity());
		assertEquals("urn:ex:q#level", sub.getResource().getProperties().get(0).getIdentity().toString());
		assertEquals(1, sub.getResource().getProperties().size());
		assertEquals(2, root.getResource().getProperties().size());
		// The root keeps both its properties, but the second, an object property, has none of its
		// own, while the sub-query holds the single property level.
		assertEquals(0, ((com.fenterix.scomp.csql.beans.ObjectProperty) root.getResource().getProperties().get(1)).getProperties().size());
		// The root points to the sub-query through a sub-query triple whose object is a literal
		// holding the sub-query's identity as text.
		Triple link = root.getSpace().getModel().findOne(root.getIdentity(), R2bHelper.P_CRE_SUB_QUERY, null);
		assertEquals(sub.getIdentity().toString(), ((Literal) link.getObject()).getValue());
	}

	@Test
	void orphansAreRemovedUntilNoneIsLeft() throws Exception {
		Model model = read("orphans.ttl");
		// Cleaning runs on a bean space over the same model, so the checks below read the model
		// directly to see what was removed.
		QueryCleaner.removeOrphans(QueryUtils.getBeanSpace(model, components()));

		Set<String> typed = new TreeSet<>();
		for (Triple t : model.find(null, Model.RDF_TYPE, null)) {
			// List nodes are rendered by their members so the expected set can name them.
			typed.add(t.getSubject().isElementContainer() ? "list " + t.getSubject().asElementContainer().getActualElements() : t.getSubject().toString());
		}
		assertEquals(new TreeSet<>(Set.of("urn:ex:q#Customers", "urn:ex:q#customer", "urn:ex:q#name", "urn:ex:q#named", "list [urn:ex:q#name]")), typed);
	}

	@Test
	void aMembersSelectWithADollarIsPutIntoTheScriptAsItIs() throws Exception {
		RdfBeanSpace space = QueryUtils.getBeanSpace(read("complex-property.ttl"), components());

		assertEquals("TABLE0.PRICE$ * 2", ((AbstractComplexProperty) space.get(new URIRef("urn:ex:q#doubled"))).getSelect());
	}

	@Test
	void positiveAndNonNegativeIntegersAreNoStrings() throws Exception {
		// All four constructor arguments are null; only isStringType is exercised.
		QueryUtils utils = new QueryUtils(null, null, null, null);

		assertFalse(utils.isStringType(DT.XSD_POSITIVE_INTEGER));
		assertFalse(utils.isStringType(DT.XSD_NON_NEGATIVE_INTEGER));
	}

	private static Query query(RdfBeanSpace pSpace) {
		return (Query) pSpace.getBeansByType(R2bHelper.C_CSQL_QUERY).iterator().next();
	}

	private static Model read(String pFile) throws Exception {
		// Files are read from the classpath, and try-with-resources closes the stream even if
		// parsing fails.
		try (InputStream in = QueryRulesTest.class.getResourceAsStream("/rules/" + pFile)) {
			return new ModelBuilder().newModel(Syntax.TURTLE, in);
		}
	}

	/** The components of one compilation, over the map of rules/map.ttl. */
	private static ComponentProvider components() throws Exception {
		ComponentProvider cp = new ComponentProvider();
		R2bHelper r2b = new R2bHelper();
		new com.fenterix.clerk.persistence.map.helper.R2bHelper().transfer(r2b);
		cp.setHelper(r2b);
		cp.setModelBuilder(new ModelBuilder());
		cp.setAboutGenerator(new IDGenerator());
		// The map model is shared by the map space and the bean resolver.
		MapUtils map = new MapUtils(read("map.ttl"));
		cp.setMapSpace(map);
		cp.setCsqlDeployBeansResolver(new CsqlTransformBeansResolver(map));
		return cp;
	}
}
