/*
 * Compiles every document of the conf test project with only the configuration transformer and
 * checks the scripts it writes. Each declared item gets one __CONF.add call keyed by its local
 * name, with null for each unset value, and a document that declares nothing gets an empty file.
 */
package com.fenterix.scomp.conf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenterix.clerk.scomp.Pim;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.Document;
import com.fenterix.scomp.impl.CompilerImpl;
import com.fenterix.scomp.impl.ModelPersistenceImpl;
import com.fenterix.scomp.impl.RdfPimImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigurationTransformerTest {

	@TempDir
	Path _out;

	@Test
	void configurationJobRegistersEveryDeclaredItemUnderItsLocalName() throws Exception {
		ProjectManager pm = new ProjectManager(new File("src/test/resources/conf"));
		ModelPersistenceImpl mp = new ModelPersistenceImpl(pm, _out.toFile());
		CompilerImpl scomp = new CompilerImpl();
		scomp.registerTransformer(new ConfigurationTransformer());
		scomp.addListener(mp);
		List<Pim> pims = new ArrayList<>();
		// Every document is compiled, in the order the project returns them.
		for (Document doc : pm.getDocuments()) {
			pims.add(new RdfPimImpl(pm, doc));
		}
		// The context comes from the persistence object, which also listens to the compile.
		scomp.compile(pims, mp.reviveContext());

		String script = new String(Files.readAllBytes(_out.resolve("settings/runtime.CONF")), StandardCharsets.UTF_8);
		// A quote inside a value is escaped with a backslash, so the single-quoted string stays
		// closed.
		assertTrue(script.contains("__CONF.addMail('mainMail', [name: 'Main mail', host: 'smtp.example.com', port: 25, "
				+ "user: 'orders', password: 's3cr\\'et'])"), script);
		assertTrue(script.contains("__CONF.addMail('alertMail', [name: 'Alerts', host: 'alerts.example.com', port: null, "
				+ "user: null, password: null])"), script);
		assertTrue(script.contains("__CONF.addJms('ordersQueue', [name: 'Orders queue', providerUrl: 't3://jms.example.com:7001', "
				+ "connectionFactory: 'jms/OrdersCF', destination: 'jms/OrdersQueue'])"), script);
		assertTrue(script.contains("__CONF.addLdapSearchBase('people', [name: 'People', url: 'ldap://ldap.example.com:389', "
				+ "baseDn: 'ou=people,dc=example,dc=com', user: 'cn=reader', password: 'pw'])"), script);
		assertTrue(script.contains("__CONF.addWtcServer('billing', [name: 'Billing', url: 't3://wtc.example.com:7002', "
				+ "user: null, password: null])"), script);
		// Exactly five lines, so the five items above make up the whole script.
		assertEquals(5, script.trim().split("\n").length, script);
		// The file exists and is empty rather than missing.
		assertEquals("", new String(Files.readAllBytes(_out.resolve("settings/nothing.CONF")), StandardCharsets.UTF_8));
	}
}
