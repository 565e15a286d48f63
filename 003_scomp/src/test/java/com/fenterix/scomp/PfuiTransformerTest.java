/*
 * Compiles small pageflow documents written in Turtle through PfuiTransformer and inspects the
 * Groovy files it writes. The compile helper creates a throwaway project that holds one pageflow
 * document, revives a context with a project and a constant resolver, wraps the document in a pim
 * and compiles it with persistence attached, returning the output folder. Each test then reads the
 * main script and the per-step scripts under pf, checking naming, chunking, how condition and
 * function arguments are rendered, the LDAP mappings, or that a faulty subflow call writes
 * nothing.
 */
package com.fenterix.scomp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenterix.clerk.conf.Project;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.Document;
import com.fenterix.scomp.gen.ExpandableGroovyConstantResolver;
import com.fenterix.scomp.impl.CompilerImpl;
import com.fenterix.scomp.impl.ModelPersistenceImpl;
import com.fenterix.scomp.impl.MultiRdfPimImpl;
import com.fenterix.clerk.scomp.Pim;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** PfuiTransformer's rules for pageflow classes: class ids per step, chunks of a long step, conditions and functions. */
class PfuiTransformerTest {

	/**
	 * Prefixes shared by every test document, plus one constant message that each Log command
	 * uses.
	 */
	private static final String PREFIXES = "@prefix pf: <http://ontologies.ptbsl.com/clerk/pim/pfui/1.0/Pageflow.owl#> .\n"
		+ "@prefix var: <http://ontologies.ptbsl.com/clerk/pim/var/1.0/Var.owl#> .\n"
		+ "@prefix ed: <http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#> .\n"
		+ "@prefix cmn: <http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#> .\n@prefix : <urn:ex:flow#> .\n"
		+ ":msg a var:AnonymousConstantValue ; var:value \"hi\" .\n";

	/**
	 * A new folder for each test; the project and the output folder are created inside it.
	 */
	@TempDir
	Path _dir;

	@Test
	void stepsNamedAlikeGetTheirOwnClassAndALongStepIsChunked() throws Exception {
		StringBuilder pf = new StringBuilder(PREFIXES);
		// Steps named "same step" and "Same Step" would both map to flowSameStep, so the second
		// one must get the suffix 2 to keep a class of its own.
		pf.append(":a a pf:CommandTask ; cmn:name \"same step\" ; pf:commands ( :logA ) .\n:logA a var:Log ; var:msg :msg ; var:level var:INFO .\n");
		pf.append(":b a pf:CommandTask ; cmn:name \"Same Step\" ; pf:commands ( :logB ) .\n:logB a var:Log ; var:msg :msg ; var:level var:INFO .\n");
		pf.append(":big a pf:CommandTask ; cmn:name \"big\" ; pf:commands (");
		// 300 Log commands make a single step long enough to be split into chunk classes.
		for (int i = 0; i < 300; i++) {
			pf.append(" :log").append(i);
		}
		pf.append(" ) .\n");
		for (int i = 0; i < 300; i++) {
			pf.append(":log").append(i).append(" a var:Log ; var:msg :msg ; var:level var:INFO .\n");
		}
		Path out = compile(pf.toString());
		List<String> main = Files.readAllLines(out.resolve("pf/flow.groovy"));
		// The first two lines of the main script are skipped; each remaining line runs one
		// generated class.
		List<String> runs = main.subList(2, main.size());
		assertTrue(runs.containsAll(List.of("__PFBF.run('flowSameStep', __PFB)", "__PFBF.run('flowSameStep2', __PFB)")), runs.toString());
		assertTrue(Files.readString(out.resolve("pf/flowSameStep.groovy")).contains(".getCommands().add(log"));
		assertTrue(Files.readString(out.resolve("pf/flowSameStep2.groovy")).contains(".getCommands().add(log"));
		// Chunk ids contain flow_ and end in Big; this 300-command step gives exactly two of them.
		List<String> chunks = runs.stream().filter(r -> r.contains("flow_")).collect(Collectors.toList());
		assertEquals(2, chunks.size(), runs.toString());
		int statements = 0;
		for (String chunk : chunks) {
			// The class id is the text between the first and last single quotes of a run line such
			// as __PFBF.run('id', __PFB).
			String id = chunk.substring(chunk.indexOf('\'') + 1, chunk.lastIndexOf('\''));
			assertTrue(id.endsWith("Big"), id);
			List<String> lines = Files.readAllLines(out.resolve("pf/" + id + ".groovy"));
			assertEquals("@groovy.lang.Typed(groovy.lang.TypePolicy.MIXED)", lines.get(0));
			assertEquals("package example", lines.get(1));
			// The two header lines checked above are not counted as statements.
			statements += lines.size() - 2;
		}
		// a step declaration, then for each log its declaration, its local binding and its addition to the step
		assertEquals(1 + 3 * 300, statements);
	}

	@Test
	void conditionsAndFunctionsAreBuiltBeforeWhatUsesThem() throws Exception {
		// len is the length of name, and the condition both is the And of "name is not null" and
		// "len equals 3"; the builder must produce len and both before the IfThenElse that uses
		// them.
		Path out = compile(PREFIXES
			+ ":name a var:SimpleDeclaredVariable ; cmn:name \"name\" ; var:content [ a var:LiteralDescription ; var:datatype ed:string ] .\n"
			+ ":three a var:AnonymousConstantValue ; var:value \"3\" ; var:content [ a var:LiteralDescription ; var:datatype ed:int ] .\n"
			+ ":len a var:Lenght ; var:onContentHolder :name .\n"
			+ ":both a var:And ; var:conditions ( :named :short ) .\n"
			+ ":named a var:IsNotNull ; var:onContentHolder :name .\n"
			+ ":short a var:Equals ; var:onContentHolder :len ; var:using :three .\n"
			+ ":task a pf:CommandTask ; cmn:name \"task\" ; pf:commands ( :check ) .\n"
			+ ":check a var:IfThenElse ; var:condition :both ; var:commands ( :say ) .\n"
			+ ":say a var:Log ; var:msg :msg ; var:level var:INFO .\n");
		// The step's file name joins the document name "flow" with the step name "task",
		// capitalised.
		String task = Files.readString(out.resolve("pf/flowTask.groovy"));
		// The And condition appears as a constructor expression inside the setMapping call, with
		// its NotNull part built on the name variable.
		assertTrue(task.contains("check.setMapping('condition', new com.fenterix.clerk.pfe.api.condition.And("), task);
		assertTrue(task.contains("new com.fenterix.clerk.pfe.api.condition.NotNull(name)"), task);
		assertTrue(task.contains("check.addIfCommand(say)"), task);
	}

	@Test
	void ldapCommandsMapTheAttributeValueAndTakeAFilterWithoutParameters() throws Exception {
		// Covers two LDAP commands that share the search base People and the variables key and
		// val.
		Path out = compile(PREFIXES + "@prefix wsc: <http://ontologies.ptbsl.com/clerk/pim/wsc/1.0/Wsc.owl#> .\n"
			+ "@prefix bpm: <http://ontologies.ptbsl.com/clerk/pim/bpm/1.0/Bpm.owl#> .\n"
			+ "@prefix conf: <http://ontologies.ptbsl.com/clerk/pim/system/1.0/conf.owl#> .\n"
			+ ":people a conf:DeclaredLdapSearchBase ; cmn:name \"People\" .\n"
			+ ":key a var:SimpleDeclaredVariable ; cmn:name \"key\" ; var:content [ a var:LiteralDescription ; var:datatype ed:string ] .\n"
			+ ":val a var:SimpleDeclaredVariable ; cmn:name \"val\" ; var:content [ a var:LiteralDescription ; var:datatype ed:string ] .\n"
			+ ":task a pf:CommandTask ; cmn:name \"task\" ; pf:commands ( :add :upd ) .\n"
			+ ":add a wsc:AddLdapAttrValue ; wsc:configuration :people ;\n"
			+ "    wsc:ldapAttr [ a wsc:LdapAttrValue ; wsc:ldapAttrKey :key ; wsc:ldapAttrValue :val ] .\n"
			+ ":upd a bpm:LdapObjectUpdate ; bpm:declaredConfig :people ;\n"
			+ "    bpm:searchFilter [ a bpm:LdapSearchFilter ; bpm:value \"(uid=me)\" ] ; bpm:attribute :mail .\n"
			+ ":mail a bpm:LdapAttribute ; bpm:name :key ; bpm:value :val .\n");
		String task = Files.readString(out.resolve("pf/flowTask.groovy"));
		// The attribute value is mapped to the variable val, not to a literal.
		assertTrue(task.contains("add.setMapping('attributeValue', val)"), task);
		// The filter literal is passed as a quoted string, with no parameters substituted.
		assertTrue(task.contains("upd.setMapping('searchfilter', '(uid=me)')"), task);
	}

	@Test
	void anUnassignedMandatoryInputOfASubflowFailsTheBuild() throws Exception {
		// The parameter in is a mandatory input, and the subflow call's inAssignment gives it no
		// value.
		Path out = compile(PREFIXES
			+ ":name a var:SimpleDeclaredVariable ; cmn:name \"name\" ; var:content [ a var:LiteralDescription ; var:datatype ed:string ] .\n"
			+ ":in a var:Parameter ; cmn:name \"in\" ; var:visibility var:INPUT_MANDATORY_OUTPUT ; var:binding :name .\n"
			+ ":flow a pf:Pageflow ; cmn:name \"Flow\" .\n"
			+ ":start a pf:StartEvent ; pf:container :flow ; pf:following ( :say ) .\n"
			+ ":say a var:Log ; var:msg :msg ; var:level var:INFO .\n"
			+ ":call a pf:SubPageflowCall ; cmn:name \"again\" ; pf:toCall :start ;\n"
			+ "    pf:inAssignment [ a var:InAssignment ; var:inAssignTo :in ] .\n");
		// The failed build shows up only as a missing main script; no exception reaches the test.
		assertTrue(Files.notExists(out.resolve("pf/flow.groovy")));
	}

	private Path compile(String pPageflow) throws Exception {
		// The project lives apart from the output folder, so what is read and what is written
		// never mix.
		Path project = Files.createDirectories(_dir.resolve("project"));
		// Declares the project and one document of format PF stored in flow.ttl, named Flow, which
		// is why outputs are named flow and flowX.
		Files.writeString(project.resolve("project.ttl"), "@prefix prj: <http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#> .\n"
			+ "@prefix cmn: <http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#> .\n"
			+ "<urn:ex:project> a prj:Project ; cmn:name \"Example\" ; prj:diskLogicalPath \"/example\" .\n"
			+ "<urn:ex:flow> a prj:Document ; cmn:name \"Flow\" ; prj:fileName \"flow.ttl\" ; prj:format prj:PF ; prj:diskLogicalPath \"/example/pf\" .\n");
		Files.writeString(project.resolve("flow.ttl"), pPageflow);
		Path out = _dir.resolve("out");
		ProjectManager pm = new ProjectManager(project.toFile());
		ModelPersistenceImpl mp = new ModelPersistenceImpl(pm, out.toFile());
		Context ctx = mp.reviveContext();
		// Project gets the same folder the persistence writes to, and the constant resolver starts
		// with no constants.
		ctx.addEntry("project", new Project("Example", out.toFile()));
		ctx.addEntry("CONSTANT_RESOLVER", new ExpandableGroovyConstantResolver("Constants", Collections.<String, String>emptyMap()));
		// The project declares only this one document.
		Document doc = pm.getDocuments().iterator().next();
		MultiRdfPimImpl pim = new MultiRdfPimImpl("PFUI", doc.getIdentity().asURIRef().getURI(), doc.getOneName(), pm);
		pim.add(doc, true);
		CompilerImpl compiler = new CompilerImpl();
		compiler.registerTransformer(new PfuiTransformer());
		compiler.addListener(mp);
		// The transformer's output reaches disk through the persistence registered as a listener
		// just above.
		compiler.compile(List.<Pim>of(pim), ctx);
		return out;
	}
}
