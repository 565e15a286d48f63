/*
 * Turns the declared constant values and string formats of an RDF-backed model into two
 * comma-separated outputs. The variables output has one row per variable: local name, name and
 * value. The references output pairs a variable with each document that uses it. execute fills
 * both in-memory CSV buffers while walking the two bean types. Then, for each buffer that received
 * rows, it re-reads the buffer, sorts it with sort or sortRefs, and wraps the sorted text in a
 * FINAL-scope PSM. supports matches formats against the list filled once in the static block.
 */
package com.fenterix.scomp.i18n;

import com.csvreader.CsvReader;
import com.csvreader.CsvWriter;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.RdfPim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.Transformer;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.Document;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.impl.StringInputSource;
import com.fenterix.service.ServiceManager;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.DeclaredConstantValue;
import com.fenterix.var.beans.DeclaredStringFormat;
import com.fenterix.var.beans.helper.R2bHelper;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Transform vars into i18n files.
 */

public class I18NTransformer implements Transformer {
	private static final Logger LOG = LoggerFactory.getLogger(I18NTransformer.class);
	/**
	 * Shared static list; getSupportedTypes hands out this same instance rather than a copy.
	 */
	private static Collection<String> types = new ArrayList<String>();
	/**
	 * Every writer in the class uses this separator, so the sort methods re-read the buffers with
	 * CsvReader's default comma delimiter.
	 */
	private static Character DELIMITER = ',';

	static {
		types.add(FormatEnum.BPMN_WF.toString());
		types.add(FormatEnum.CONSTANTS.toString());
		types.add(FormatEnum.PF.toString());
		types.add(FormatEnum.VIEW.toString());
	}

	@Override
	public boolean abortUponFailure() {
		return false;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Map<Model, Scope> execute(final Pim pim, Context ctx) throws Exception {
		ProjectManager pm = (ProjectManager) ServiceManager.INSTANCE.getService(ProjectManager.class);
		Map<Model, Scope> rs = new HashMap<Model, Scope>();
		RdfDocument rdoc = ((RdfPim) pim).getContentAsRdf();

		//
		// Variables
		//
		StringWriter stringVarsWriter = new StringWriter();
		CsvWriter csvVarsWriter = new CsvWriter(stringVarsWriter, DELIMITER);
		// Reused for every row; this is possible because writeRecord emits the values before the
		// next bean overwrites them.
		String[] varsRecord = new String[3];
		boolean varsFound = false;

		//
		// References
		//
		StringWriter stringRefsWriter = new StringWriter();
		CsvWriter csvRefsWriter = new CsvWriter(stringRefsWriter, DELIMITER);
		String[] refsRecord = new String[2];
		boolean refsFound = false;

		for (RdfBean b : rdoc.getBeansByType(R2bHelper.C_VAR_DECLARED_CONSTANT_VALUE)) {
			varsFound = true;
			final DeclaredConstantValue dcv = (DeclaredConstantValue) b;
			varsRecord[0] = dcv.getIdentity().asURIRef().getLocalName();
			varsRecord[1] = dcv.getOneName();
			varsRecord[2] = dcv.getValue();

			csvVarsWriter.writeRecord(varsRecord, true);

			// True when some statement in this document's own model has the variable's identity as
			// its object, so the variable is referenced locally.
			if (rdoc.getModel().contains(MutablePattern.newO(dcv.getIdentity()))) {
				refsFound = true;
				refsRecord[0] = b.getIdentity().asURIRef().getLocalName();
				refsRecord[1] = rdoc.getDocument().getIdentity().asURIRef().getLocalName();
				csvRefsWriter.writeRecord(refsRecord);
			}
			
			// Adds one row for each document the project manager reports as using the variable. A
			// document already listed by the local check gets a second row, and sortRefs keeps
			// both.
			List<Document> l = pm.getDocumentsUsingReference(b.getIdentity().asURIRef().getURI());
			for(Document doc : l){
				refsFound = true;
				refsRecord[0] = b.getIdentity().asURIRef().getLocalName();
				refsRecord[1] = doc.getIdentity().asURIRef().getLocalName();
				csvRefsWriter.writeRecord(refsRecord);
			}
		}

		for (RdfBean b : rdoc.getBeansByType(R2bHelper.C_VAR_DECLARED_STRING_FORMAT)) {
			varsFound = true;
			final DeclaredStringFormat dsf = (DeclaredStringFormat) b;
			varsRecord[0] = dsf.getIdentity().asURIRef().getLocalName();
			varsRecord[1] = dsf.getOneName();
			// Unlike constant values, string-format values pass through
			// Utils.replaceExpressionPlaceholders before being written.
			varsRecord[2] = Utils.replaceExpressionPlaceholders(dsf.getValue());

			csvVarsWriter.writeRecord(varsRecord, true);

			if (rdoc.getModel().contains(MutablePattern.newO(dsf.getIdentity()))) {
				refsFound = true;
				refsRecord[0] = b.getIdentity().asURIRef().getLocalName();
				refsRecord[1] = rdoc.getDocument().getIdentity().asURIRef().getLocalName();
				csvRefsWriter.writeRecord(refsRecord);
			}

			List<Document> l = pm.getDocumentsUsingReference(b.getIdentity().asURIRef().getURI());

			for(Document doc : l){
				refsFound = true;
				refsRecord[0] = b.getIdentity().asURIRef().getLocalName();
				refsRecord[1] = doc.getIdentity().asURIRef().getLocalName();
				csvRefsWriter.writeRecord(refsRecord);
			}
		}

		//
		// Vars PSM
		//
		csvVarsWriter.flush();
		csvVarsWriter.close();
		// No rows means no PSM, so rs can come back empty or hold only the references output.
		if (varsFound) {
			Reader reader = new StringReader(stringVarsWriter.toString());
			StringWriter sortedWriter = new StringWriter();
			sort(0, reader, sortedWriter);

			sortedWriter.flush();
			sortedWriter.close();
			reader.close();
			// PSM id is the document's local name plus a suffix; a document named Order yields
			// OrderI18n, with extension and type i18n.
			PsmImpl psm = new PsmImpl(rdoc.getDocument().getIdentity().asURIRef().getLocalName() + "I18n", new StringInputSource(sortedWriter.toString()));
			psm.setName(rdoc.getDocument().getOneName());
			psm.setFileExtension("i18n");
			psm.setType("i18n");

			((Map) rs).put(psm, Scope.FINAL);
		}

		//
		// Refs PSM
		//
		csvRefsWriter.flush();
		csvRefsWriter.close();
		if (refsFound) {
			Reader reader = new StringReader(stringRefsWriter.toString());
			StringWriter sortedWriter = new StringWriter();
			sortRefs(reader, sortedWriter);
			
			sortedWriter.flush();
			sortedWriter.close();
			reader.close();
			// Same naming pattern with a different suffix: a document named Order yields
			// OrderI18nRefs.
			PsmImpl psm = new PsmImpl(rdoc.getDocument().getIdentity().asURIRef().getLocalName() + "I18nRefs", new StringInputSource(sortedWriter.toString()));
			psm.setName(rdoc.getDocument().getOneName());
			psm.setFileExtension("i18nRefs");
			psm.setType("i18nRefs");

			((Map) rs).put(psm, Scope.FINAL);
		}

		return rs;
	}

	/**
	 * Loads every record into memory and sorts on the one column col. A record with fewer than
	 * col+1 fields throws ArrayIndexOutOfBoundsException during the sort. The rows are then
	 * rewritten with the class delimiter.
	 */
	public void sort(final int col, Reader in, Writer out) throws Exception {
		List<String[]> csvContent = new ArrayList<String[]>();
		CsvReader reader = new CsvReader(in);

		while (reader.readRecord()) {
			csvContent.add(reader.getValues());
		}
		reader.close();

		// Case-sensitive String.compareTo, so "Z" sorts before "a". Collections.sort is stable, so
		// rows with equal keys stay in input order.
		Collections.sort(csvContent, new Comparator<String[]>() {

			@Override
			public int compare(String[] o1, String[] o2) {
				return o1[col].compareTo(o2[col]);
			}
		});

		CsvWriter writer = new CsvWriter(out, DELIMITER);
		for (String[] record : csvContent) {
			writer.writeRecord(record, true);
		}

		writer.close();
	}

	/**
	 * Orders reference rows by variable local name, then by document local name. Every row must
	 * have at least two fields.
	 */
	public void sortRefs(Reader in, Writer out) throws Exception {
		List<String[]> csvContent = new ArrayList<String[]>();
		CsvReader reader = new CsvReader(in);

		while (reader.readRecord()) {
			csvContent.add(reader.getValues());
		}
		reader.close();

		Collections.sort(csvContent, new Comparator<String[]>() {

			@Override
			public int compare(String[] o1, String[] o2) {
				// For example, (v1,docB), (v1,docA) and (v0,docC) come out as (v0,docC),
				// (v1,docA), (v1,docB). Identical rows remain as duplicates.
				int comp = o1[0].compareTo(o2[0]);
				if (comp != 0) {
					return comp;
				} 
				else {
					return o1[1].compareTo(o2[1]);
				}
			}
		});

		CsvWriter writer = new CsvWriter(out, DELIMITER);
		for (String[] record : csvContent) {
			writer.writeRecord(record, true);
		}

		writer.close();
	}

	@Override
	public String getID() {
		return "I18N Transformer";
	}

	@Override
	public Collection<String> getSupportedTypes() {
		return types;
	}

	@Override
	public boolean supports(String pFormat) {
		// Exact, case-sensitive match against the FormatEnum strings added in the static block.
		return getSupportedTypes().contains(pFormat);
	}
}
