/*
 * Turns batch file commands (row and column edits, sorts, copies and loops over CSV or
 * fixed-position files) into generated Java command handlers: each transform fills a Velocity
 * context and renders one template through bpmnTransformer.createBpmnPsm. transformCsvCommand is
 * the entry point. It refreshes the shared isgId field and dispatches on the command's runtime
 * type to one private transform, which returns the fully qualified name of the handler class it
 * generated. Most transforms start from buildFileCommandContext, which turns the reader and writer
 * settings into template keys, and then add their own keys. The While and ForEach transforms build
 * their reader settings themselves, after first transforming their nested commands through
 * commandTransformer. Content holders become strings through varTransformer, and most optional
 * strings are put either as the bare word null or wrapped in double quotes.
 */
package com.fenterix.scomp.bpmn.activiti.command.batch;

import com.fenterix.batch.beans.AddColumn;
import com.fenterix.batch.beans.AddRow;
import com.fenterix.batch.beans.ColumnConfig;
import com.fenterix.batch.beans.Copy;
import com.fenterix.batch.beans.CsvColumnParameter;
import com.fenterix.batch.beans.CsvReader;
import com.fenterix.batch.beans.CsvWriter;
import com.fenterix.batch.beans.FileCommand;
import com.fenterix.batch.beans.FileInput;
import com.fenterix.batch.beans.FileReader;
import com.fenterix.batch.beans.FileWriter;
import com.fenterix.batch.beans.FixedPosition;
import com.fenterix.batch.beans.FixedPositionConfig;
import com.fenterix.batch.beans.FixedPositionReader;
import com.fenterix.batch.beans.FixedPositionWriter;
import com.fenterix.batch.beans.ForEach;
import com.fenterix.batch.beans.Next;
import com.fenterix.batch.beans.RemoveColumns;
import com.fenterix.batch.beans.RemoveRows;
import com.fenterix.batch.beans.Sort;
import com.fenterix.batch.beans.Update;
import com.fenterix.batch.beans.While;
import com.fenterix.clerk.batch.FileType;
import com.fenterix.clerk.batch.mapping.SortElementMapping;
import com.fenterix.clerk.batch.mapping.csv.CsvReaderMapping;
import com.fenterix.clerk.batch.mapping.csv.FileInputMapping;
import com.fenterix.clerk.batch.mapping.csv.FileReaderMapping;
import com.fenterix.clerk.batch.mapping.csv.MultiFixedPositionReaderMapping;
import com.fenterix.clerk.batch.mapping.csv.SingleFixedPositionReaderMapping;
import com.fenterix.clerk.core.ColumnConfigMapping;
import com.fenterix.clerk.core.FileColumnMapping;
import com.fenterix.clerk.core.FixedPositionConfigMapping;
import com.fenterix.clerk.core.FixedPositionMapping;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.command.CommandTransformer;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.SortElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.velocity.VelocityContext;

public class BatchFileCommandTransformer {

    /**
     * Format that wraps a value in double quotes, so the text abc is put as "abc" with the quotes
     * included. Absent values are put as the bare word null instead, so the two cases render
     * differently in the template.
     */
    private static final String QUOTES = "\"%s\"";
    private static final String DOT = ".";

    private BPMNTransformer bpmnTransformer;
    private VarTransformer varTransformer;
    /**
     * Assigned from bpmnTransformer.getISGId() at the start of every transformCsvCommand call and
     * read by the private transforms as the updateScript key. The private methods depend on that
     * call having run first, since nothing else assigns the field.
     */
    private String isgId;

    /**
     * Transforms the nested commands of While and ForEach. Each result is a handler class name,
     * collected into the hasCommands list.
     */
    private CommandTransformer commandTransformer;

    /**
     * Keeps the three collaborators. isgId is not set here but on each transformCsvCommand call.
     */
    public BatchFileCommandTransformer(BPMNTransformer bpmnTransformer,
                                       VarTransformer varTransformer,
                                       CommandTransformer commandTransformer) {
        this.bpmnTransformer = bpmnTransformer;
        this.varTransformer = varTransformer;
        this.commandTransformer = commandTransformer;
    }

    /**
     * The checks run in the order written and the first instanceof match wins, so a command
     * matching several listed types goes to the earliest one. Returns the fully qualified name of
     * the generated handler class. Any other type throws WrongResourceDefinitionException carrying
     * the command's identity.
     */
    public String transformCsvCommand(Command command) throws Exception {

        // Refreshed before dispatch because the transforms read isgId from this field rather than
        // asking bpmnTransformer themselves.
        isgId = bpmnTransformer.getISGId();

        if (command instanceof AddColumn) return transformAddColumn((AddColumn) command);

        if (command instanceof AddRow) return transformAddRow((AddRow) command);

        if (command instanceof Sort) return transformSort((Sort) command);

        if (command instanceof ForEach) return transformForEach((ForEach) command);

        if (command instanceof Update) return transformUpdateRow((Update) command);

        if (command instanceof RemoveColumns) return transformRemoveColumns((RemoveColumns) command);

        if (command instanceof RemoveRows) return transformRemoveRows((RemoveRows) command);

        if (command instanceof While) return transformWhile((While) command);

        if (command instanceof Next) return transformNext((Next) command);

        if (command instanceof Copy) return transformCopy((Copy) command);

        throw new WrongResourceDefinitionException("Not supported command", command.getIdentity());
    }

    /**
     * Generates a handler whose only setting is the optional input id; no reader or writer
     * settings are resolved. For a command whose URI local name is step3, the class is step3Next,
     * and the method returns the package, a dot and step3Next.
     */
    private String transformNext(Next next) throws Exception {

        String inputId = next.getInputId();

        VelocityContext velocityContext = new VelocityContext();

        String name = next.getIdentity().asURIRef().getLocalName() + "Next";

        velocityContext.put("package", bpmnTransformer.getPackage());
        velocityContext.put("commandHandlerName", name);
        velocityContext.put("inputId", inputId == null ? "null" : String.format(QUOTES, inputId));

        bpmnTransformer.createBpmnPsm(
                velocityContext,
                "/com/fenterix/scomp/bpmn/activiti/command/batch/file/next.vm", name, name, "java", "JAVA");


        return bpmnTransformer.getPackage() + DOT + name;

    }

    /**
     * Builds a looping handler in three steps. It transforms the nested commands first, then turns
     * each declared input into a FileInputMapping keyed by its input id, and finally requires a
     * condition. It does not use buildFileCommandContext: it takes several inputs and reads no
     * writer.
     */
    private String transformWhile(While whileC) throws Exception {
        String name = whileC.getIdentity().asURIRef().getLocalName() + "While";
        List<String> commands = new ArrayList<>();

        // Commands flagged as ignored in execution are skipped, so no handler class is generated
        // for them. The rest are transformed in the order getElements returns them, and that order
        // is kept in the list given to the template.
        for (Command command : whileC.getCommands().getElements()) {
            if (command.hasIgnoreInExecution() && command.getIgnoreInExecution()) continue;
            commands.add(commandTransformer.transformCommand(command));
        }

        Collection<FileInput> inputs = whileC.getInput();

        Collection<FileInputMapping> inputMappings = new ArrayList<>();

        for (FileInput input : inputs) {

            FileReader reader = input.getOneReader();

            ContentHolder sourcePath = reader.getOneOnContentHolder();

            // Each input must name a source path. The check runs per input, so the first input
            // lacking one aborts the whole transform before any template is rendered.
            if (sourcePath == null)
                throw new WrongResourceDefinitionException("Compulsory property 'source path' missing",
                        input.getIdentity());

            String srcPathS = varTransformer.transformContentHolder(sourcePath);

            String srcEncoding = reader.getSourceEncoding();

            String sourceDelimiter = null;
            String comment = null;

            List<FixedPositionMapping> readerPositions = new ArrayList<>();

            boolean readHeaders = false;

            Object readerMapping = null;

            // A CSV reader must have a delimiter. The comment marker and the encoding may be null
            // and are passed on unchanged.
            if (reader instanceof CsvReader) {
                sourceDelimiter = ((CsvReader) reader).getSourceDelimiter();
                if (sourceDelimiter == null)
                    throw new WrongResourceDefinitionException("Compulsory property 'source delimiter' missing",
                            input.getIdentity());
                comment = ((CsvReader) reader).getSourceComment();
                readHeaders = ((CsvReader) reader).getReadHeaders();

                readerMapping = new CsvReaderMapping(srcPathS, sourceDelimiter, srcEncoding, comment, readHeaders);

            } else if (reader instanceof FixedPositionReader) {

                // Top-level positions are read first. Each pair of start and length content
                // holders becomes a FixedPositionMapping of their transformed strings.
                for (FixedPosition fp : ((FixedPositionReader) reader).getOnePositions().getElements()) {

                    String initialPosS = varTransformer.transformContentHolder(fp.getInitialPosition());
                    String lengthS = varTransformer.transformContentHolder(fp.getLength());

                    readerPositions.add(new FixedPositionMapping(initialPosS, lengthS));
                }

                // Top-level positions take precedence. A reader with two positions and one pattern
                // configuration yields a single-layout mapping with those two positions, and its
                // configurations and default are not read. Only when no top-level position exists
                // are the per-pattern configurations and the default layout collected into a
                // multi-layout mapping.
                if (!readerPositions.isEmpty()) {
                    readerMapping = new SingleFixedPositionReaderMapping(
                            srcPathS,
                            srcEncoding,
                            readerPositions);
                } else {

                    List<FixedPositionConfigMapping> configurations = new ArrayList<>();
                    for (FixedPositionConfig fpc : ((FixedPositionReader) reader).getConfigurations()) {

                        // A fresh list per configuration, so each FixedPositionConfigMapping holds
                        // its own positions. Reusing the readerPositions variable works because it
                        // was empty when this branch began.
                        readerPositions = new ArrayList<>();
                        for (FixedPosition fp : fpc.getOnePositions().getElements()) {
                            String initialPosS = varTransformer.transformContentHolder(fp.getInitialPosition());
                            String lengthS = varTransformer.transformContentHolder(fp.getLength());

                            readerPositions.add(new FixedPositionMapping(initialPosS, lengthS));
                        }

                        FixedPositionConfigMapping fpcm = new FixedPositionConfigMapping(
                                fpc.getOnePattern(),
                                fpc.getIsDefault(),
                                readerPositions);

                        configurations.add(fpcm);

                    }

                    // Stays empty when the reader has no default layout. The multi-layout mapping
                    // then receives the empty list, not null.
                    List<FixedPositionMapping> defaultPositions = new ArrayList<>();

                    if (((FixedPositionReader) reader).hasDefault()) {
                        for (FixedPosition fp : ((FixedPositionReader) reader).getOneDefault().getElements()) {

                            String initialPosS = varTransformer.transformContentHolder(fp.getInitialPosition());
                            String lengthS = varTransformer.transformContentHolder(fp.getLength());

                            defaultPositions.add(new FixedPositionMapping(initialPosS, lengthS));

                        }
                    }

                    readerMapping = new MultiFixedPositionReaderMapping(
                            srcPathS,
                            srcEncoding,
                            configurations,
                            defaultPositions);
                }

            }

            ((FileReaderMapping) readerMapping).setPathVar(srcPathS);
            // Each reader mapping, with its path variable set to the same transformed path, is
            // filed under its input's id. Mappings are added in the iteration order of the
            // command's inputs.
            inputMappings.add(new FileInputMapping(
                    input.getInputId(),
                    (FileReaderMapping) readerMapping));
        }

        ContentHolder using = whileC.getOneUsing();

        // The loop condition is compulsory. It is checked only after all inputs were mapped, so an
        // input error is reported before a missing condition.
        if (using == null) {
            throw new WrongResourceDefinitionException(
                    "Compulsory property 'condition' missing",
                    whileC.getIdentity());
        }

        String usingS = varTransformer.transformContentHolder(using);

        VelocityContext velocityContext = new VelocityContext();

        velocityContext.put("package", bpmnTransformer.getPackage());
        velocityContext.put("commandHandlerName", name);

        velocityContext.put("inputMappings", inputMappings);
        // hasCommands holds handler class names, not a flag. The list is empty when every nested
        // command is ignored or none exists.
        velocityContext.put("hasCommands", commands);

        velocityContext.put("condition", usingS == null ? "null" : String.format(QUOTES, usingS));
        // The updateScript key, taken from isgId, is set in only six contexts: While, ForEach,
        // Sort, RemoveRows, UpdateRow and AddColumn.
        velocityContext.put("updateScript", isgId == null ? "null" : String.format(QUOTES, isgId));

        bpmnTransformer.createBpmnPsm(
                velocityContext,
                "/com/fenterix/scomp/bpmn/activiti/command/batch/file/while.vm", name, name, "java", "JAVA");


        return bpmnTransformer.getPackage() + DOT + name;

    }

    /**
     * Builds a handler that iterates over one source file. Like While, it transforms the nested
     * commands first. Unlike While, it takes a single reader and exposes that reader's settings as
     * separate keys rather than mapping objects.
     */
    private String transformForEach(ForEach forEach) throws Exception {
        // The suffix is lower-case here, so the local name loop1 gives the class loop1forEach.
        String name = forEach.getIdentity().asURIRef().getLocalName() + "forEach";
        List<String> commands = new ArrayList<>();

        for (Command command : forEach.getCommands().getElements()) {
            if (command.hasIgnoreInExecution() && command.getIgnoreInExecution()) continue;
            commands.add(commandTransformer.transformCommand(command));
        }

        FileReader reader = forEach.getOneReader();

        ContentHolder sourcePath = reader.getOneOnContentHolder();

        // The source path is compulsory here; this transform has no optional mode.
        if (sourcePath == null)
            throw new WrongResourceDefinitionException("Compulsory property 'source path' missing",
                    forEach.getIdentity());

        String sourceEncoding = reader.getSourceEncoding();
        String srcPathS = varTransformer.transformContentHolder(sourcePath);

        String sourceDelimiter = null;
        String comment = null;
        // CSV is the default type. It is also kept when the reader is neither a CsvReader nor a
        // FixedPositionReader; then all reader lists stay empty, and delimiter, comment and
        // headers keep their defaults.
        String readerType = FileType.CSV.toString();

        List<FixedPositionMapping> readerPositions = new ArrayList<>();
        boolean readHeaders = false;
        List<FixedPositionMapping> readerDefault = new ArrayList<>();
        List<FixedPositionConfigMapping> readerConfs = new ArrayList<>();

        if (reader instanceof CsvReader) {
            sourceDelimiter = ((CsvReader) reader).getSourceDelimiter();
            if (sourceDelimiter == null) {
                throw new WrongResourceDefinitionException("Compulsory property 'source delimiter' missing",
                        forEach.getIdentity());
            }

            comment = ((CsvReader) reader).getSourceComment();
            readHeaders = ((CsvReader) reader).getReadHeaders();
        } else if (reader instanceof FixedPositionReader) {
            // Unlike While, all three groups are collected for a fixed-position reader: top-level
            // positions, pattern configurations and the default layout.
            readerType = FileType.SINGLE_FIXED_POSITIONS.toString();

            for (FixedPosition fp : ((FixedPositionReader) reader).getOnePositions().getElements()) {

                String initialPosS = varTransformer.transformContentHolder(fp.getInitialPosition());
                String lengthS = varTransformer.transformContentHolder(fp.getLength());

                readerPositions.add(new FixedPositionMapping(initialPosS, lengthS));
            }

            // multi fixed positions scenario
            for (FixedPositionConfig fpc : ((FixedPositionReader) reader).getConfigurations()) {

                List<FixedPositionMapping> confPositions = new ArrayList<>();
                for (FixedPosition fp : fpc.getOnePositions().getElements()) {
                    String initialPosS = varTransformer.transformContentHolder(fp.getInitialPosition());
                    String lengthS = varTransformer.transformContentHolder(fp.getLength());

                    confPositions.add(new FixedPositionMapping(initialPosS, lengthS));
                }

                readerConfs.add(new FixedPositionConfigMapping(fpc.getOnePattern(),
                        fpc.getIsDefault(),
                        confPositions));

            }

            // The type becomes multi-layout whenever a configuration exists, even if top-level
            // positions were found too. With two positions and one configuration, the template
            // gets the quoted multi-position FileType text, readerPositions of size two and
            // readerConfs of size one.
            if (!readerConfs.isEmpty()) {
                readerType = FileType.MULTI_FIXED_POSITIONS.toString();
            }

                      /* default scenarios */
            if (((FixedPositionReader) reader).hasDefault()) {

                for (FixedPosition fp : ((FixedPositionReader) reader).getOneDefault().getElements()) {
                    String initialPosS = varTransformer.transformContentHolder(fp.getInitialPosition());
                    String lengthS = varTransformer.transformContentHolder(fp.getLength());

                    readerDefault.add(new FixedPositionMapping(initialPosS, lengthS));
                }
            }

        }

        // Reader keys use the same names and quoting as in buildFileCommandContext. No writer keys
        // are set for this handler.
        VelocityContext velocityContext = new VelocityContext();

        velocityContext.put("package", bpmnTransformer.getPackage());
        velocityContext.put("commandHandlerName", name);
        velocityContext.put("hasCommands", commands);

        velocityContext.put("readHeaders", readHeaders);
        velocityContext.put("comment", comment == null ? "null" : String.format(QUOTES, comment));
        velocityContext.put("srcDelimiter", sourceDelimiter == null ? "null" : String.format(QUOTES, sourceDelimiter));
        velocityContext.put("srcEncoding", sourceEncoding == null ? "null" : String.format(QUOTES, sourceEncoding));
        velocityContext.put("srcFilePath", srcPathS == null ? "null" : String.format(QUOTES, srcPathS));
        velocityContext.put("readerPositions", readerPositions);
        velocityContext.put("readerConfs", readerConfs);

        velocityContext.put("readerDefault", readerDefault);
        velocityContext.put("readerType", String.format(QUOTES, readerType));

        velocityContext.put("updateScript", isgId == null ? "null" : String.format(QUOTES, isgId));

        bpmnTransformer.createBpmnPsm(
                velocityContext,
                "/com/fenterix/scomp/bpmn/activiti/command/batch/file/forEach.vm", name, name, "java", "JAVA");


        return bpmnTransformer.getPackage() + DOT + name;
    }

    /**
     * Generates a sort handler. Each sort element becomes a SortElementMapping holding the key
     * expression, the ascending flag and the null-first flag. The file settings come from
     * buildFileCommandContext in its strict mode.
     */
    private String transformSort(Sort command) throws Exception {
        // A list keeps every mapping in the sort provider's element order, which sets the key
        // precedence.
        List<SortElementMapping> mappings = new ArrayList<>();

        for (SortElement sortElement : command.getSortProvider().getElements()) {

            ContentHolder ch = sortElement.getSortBy();
            String usingS = null;
            // A missing sortBy leaves that element's key expression null in its mapping instead of
            // failing.
            if (ch != null) {
                usingS = varTransformer.transformContentHolder(ch);
            }

            mappings.add(
                    new SortElementMapping(
                            usingS,
                            sortElement.getAscending(),
                            sortElement.getNullFirst()
                    )
            );
        }

        // false makes the source path, and for CSV readers the delimiter, compulsory whenever a
        // reader is present.
        VelocityContext velocityContext = buildFileCommandContext(command, false);

        String name = command.getIdentity().asURIRef().getLocalName() + "Sort";
        velocityContext.put("commandHandlerName", name);
        velocityContext.put("updateScript", isgId == null ? "null" : String.format(QUOTES, isgId));
        velocityContext.put("mappings", mappings);

        bpmnTransformer.createBpmnPsm(
                velocityContext,
                "/com/fenterix/scomp/bpmn/activiti/command/batch/file/sort.vm", name, name, "java", "JAVA");


        return bpmnTransformer.getPackage() + DOT + name;
    }

    /**
     * Generates a row-insertion handler. The insert position is optional, and each column
     * parameter becomes a FileColumnMapping of header flag, index and value. The source side is
     * strict, as for Sort.
     */
    private String transformAddRow(AddRow command) throws Exception {
        String posS = null;
        ContentHolder pos = command.getOneUsingAsPos();
        if (pos != null) {
            posS = varTransformer.transformContentHolder(pos);
        }

        // A HashSet: equal column mappings collapse, and order is not kept.
        Set<FileColumnMapping> mappings = new HashSet<>();

        for (CsvColumnParameter param : command.getParameters()) {
            boolean headerId = param.getHeaderIdentification();
            String indexS = varTransformer.transformContentHolder(param.getIndex());
            String valueS = varTransformer.transformContentHolder(param.getValue());

            mappings.add(new FileColumnMapping(headerId, indexS, valueS));
        }

        VelocityContext velocityContext = buildFileCommandContext(command, false);

        String name = command.getIdentity().asURIRef().getLocalName() + "AddRow";
        velocityContext.put("commandHandlerName", name);
        // Unlike the other row transforms, no updateScript key is set for this handler.
        velocityContext.put("position", posS == null ? "null" : String.format(QUOTES, posS));
        velocityContext.put("mappings", mappings);

        bpmnTransformer.createBpmnPsm(
                velocityContext,
                "/com/fenterix/scomp/bpmn/activiti/command/batch/file/addRow.vm", name, name, "java", "JAVA");


        return bpmnTransformer.getPackage() + DOT + name;
    }

    /**
     * Generates a row-removal handler whose optional using expression is put as a quoted string.
     * true lets the source path and CSV delimiter be absent, and those keys are then put as null.
     */
    private String transformRemoveRows(RemoveRows command) throws Exception {
        String usingS = null;
        ContentHolder using = command.getOneUsing();
        if (using != null) {
            usingS = varTransformer.transformContentHolder(using);
        }

        VelocityContext velocityContext = buildFileCommandContext(command, true);

        String name = command.getIdentity().asURIRef().getLocalName() + "RemoveRow";
        velocityContext.put("commandHandlerName", name);
        velocityContext.put("using", usingS == null ? "null" : String.format(QUOTES, usingS));
        velocityContext.put("updateScript", isgId == null ? "null" : String.format(QUOTES, isgId));

        bpmnTransformer.createBpmnPsm(
                velocityContext,
                "/com/fenterix/scomp/bpmn/activiti/command/batch/file/removeRow.vm",
                name, name, "java", "JAVA");


        return bpmnTransformer.getPackage() + DOT + name;

    }

    /**
     * Generates a row-update handler from an optional using expression, a set of column mappings
     * built as in transformAddRow, and the optional input id.
     */
    private String transformUpdateRow(Update command) throws Exception {
        String usingS = null;
        ContentHolder using = command.getOneUsing();
        if (using != null) {
            usingS = varTransformer.transformContentHolder(using);
        }

        // Duplicate column mappings collapse here too, as decided by FileColumnMapping's equals
        // and hashCode. The template receives them in no defined order.
        Set<FileColumnMapping> mappings = new HashSet<>();

        for (CsvColumnParameter param : command.getParameters()) {
            boolean headerId = param.getHeaderIdentification();
            String indexS = varTransformer.transformContentHolder(param.getIndex());
            String valueS = varTransformer.transformContentHolder(param.getValue());

            mappings.add(new FileColumnMapping(headerId, indexS, valueS));
        }

        String inputId = command.getInputId();
        VelocityContext velocityContext = buildFileCommandContext(command, true);

        // The local name step5 gives the class step5UpdateRow, and the returned name is the
        // package, a dot and that class name.
        String name = command.getIdentity().asURIRef().getLocalName() + "UpdateRow";
        velocityContext.put("commandHandlerName", name);
        velocityContext.put("using", usingS == null ? "null" : String.format(QUOTES, usingS));
        velocityContext.put("mappings", mappings);
        velocityContext.put("updateScript", isgId == null ? "null" : String.format(QUOTES, isgId));
        velocityContext.put("inputId", inputId == null ? "null" : String.format(QUOTES, inputId));

        bpmnTransformer.createBpmnPsm(
                velocityContext,
                "/com/fenterix/scomp/bpmn/activiti/command/batch/file/updateRow.vm", name, name, "java", "JAVA");

        return bpmnTransformer.getPackage() + DOT + name;
    }

    /**
     * Generates a column-removal handler. Its inputs are the pattern-specific column
     * configurations, an optional default column expression, the optional using expression and the
     * header-identification flag.
     */
    private String transformRemoveColumns(RemoveColumns command) throws Exception {
        String usingS = null;
        ContentHolder using = command.getOneUsing();
        if (using != null) {
            usingS = varTransformer.transformContentHolder(using);
        }

        List<ColumnConfigMapping> columns = new ArrayList<>();

        // A null configuration collection is allowed and yields an empty list. Every configuration
        // is kept, including those flagged as default.
        if (command.getColumnConfigurations() != null) {
            for (ColumnConfig columnConfig : command.getColumnConfigurations()) {
                String column = varTransformer.transformContentHolder(columnConfig.getOneColumns());

                columns.add(new ColumnConfigMapping(
                        columnConfig.getOnePattern(),
                        columnConfig.getIsDefault(),
                        columnConfig.getExclude(),
                        column
                ));
            }
        }

        // This default column expression is separate from the configurations flagged as default.
        // It is put as null when absent.
        ContentHolder colDefault = command.getOneColumnDefault();
        String colDefaultS = null;
        if (colDefault != null) {
            colDefaultS = varTransformer.transformContentHolder(colDefault);
        }

        String inputId = command.getInputId();
        VelocityContext velocityContext = buildFileCommandContext(command, true);

        String name = command.getIdentity().asURIRef().getLocalName() + "RemoveColumn";
        velocityContext.put("commandHandlerName", name);
        velocityContext.put("configurations", columns);
        velocityContext.put("columnDefault", colDefaultS == null ? "null" : String.format(QUOTES, colDefaultS));
        velocityContext.put("using", usingS == null ? "null" : String.format(QUOTES, usingS));
        // Put as the command returns it, without quoting or conversion.
        velocityContext.put("headerIdentification", command.getHeaderIdentification());
        velocityContext.put("inputId", inputId == null ? "null" : String.format(QUOTES, inputId));

        bpmnTransformer.createBpmnPsm(
                velocityContext,
                "/com/fenterix/scomp/bpmn/activiti/command/batch/file/removeColumn.vm", name, name, "java", "JAVA");


        return bpmnTransformer.getPackage() + DOT + name;
    }

    /**
     * Generates a copy handler. It follows transformRemoveColumns, but drops configurations
     * flagged as default and adds the command-level exclude value.
     */
    private String transformCopy(Copy command) throws Exception {
        String usingS = null;
        ContentHolder using = command.getOneUsing();
        if (using != null) {
            usingS = varTransformer.transformContentHolder(using);
        }

        List<ColumnConfigMapping> columns = new ArrayList<>();

        if (command.getColumnConfigurations() != null) {
            for (ColumnConfig columnConfig : command.getColumnConfigurations()) {

                // Configurations flagged as default are dropped. Given one pattern configuration
                // and one default configuration, only the pattern one reaches the template.
                // columnDefault is then the only default-related column key set.
                if (!columnConfig.getIsDefault()) {
                    String column = varTransformer.transformContentHolder(columnConfig.getOneColumns());

                    columns.add(new ColumnConfigMapping(
                            columnConfig.getOnePattern(),
                            columnConfig.getIsDefault(),
                            columnConfig.getExclude(),
                            column
                    ));
                }
            }
        }

        ContentHolder colDefault = command.getOneColumnDefault();
        String colDefaultS = null;
        if (colDefault != null) {
            colDefaultS = varTransformer.transformContentHolder(colDefault);
        }

        String inputId = command.getInputId();
        VelocityContext velocityContext = buildFileCommandContext(command, true);

        String name = command.getIdentity().asURIRef().getLocalName() + "Copy";
        velocityContext.put("commandHandlerName", name);
        velocityContext.put("configurations", columns);
        velocityContext.put("columnDefault", colDefaultS == null ? "null" : String.format(QUOTES, colDefaultS));
        velocityContext.put("using", usingS == null ? "null" : String.format(QUOTES, usingS));
        velocityContext.put("headerIdentification", command.getHeaderIdentification());
        // Put unquoted, next to the per-configuration exclude values held in each
        // ColumnConfigMapping.
        velocityContext.put("exclude", command.getExclude());
        velocityContext.put("inputId", inputId == null ? "null" : String.format(QUOTES, inputId));

        bpmnTransformer.createBpmnPsm(
                velocityContext,
                "/com/fenterix/scomp/bpmn/activiti/command/batch/file/copy.vm", name, name, "java", "JAVA");


        return bpmnTransformer.getPackage() + DOT + name;
    }

    /**
     * Generates a column-insertion handler in which every input is optional: using expression,
     * position, header text, fixed start and length, and input id. Each one is put as null when
     * absent.
     */
    private String transformAddColumn(AddColumn command) throws Exception {

        String usingS = null;
        ContentHolder using = command.getOneUsing();
        if (using != null) {
            usingS = varTransformer.transformContentHolder(using);
        }

        String posS = null;
        ContentHolder pos = command.getOneUsingAsPos();
        if (pos != null) {
            posS = varTransformer.transformContentHolder(pos);
        }

        String headerS = null;
        ContentHolder header = command.getOneHeader();
        if (header != null) {
            headerS = varTransformer.transformContentHolder(header);
        }

        // Start and length are checked separately. A fixed position with only a length yields
        // initialPosition null and a quoted length.
        FixedPosition fp = command.getOneFixedPosition();

        String initialPosS = null;
        String lengthS = null;

        if (fp != null) {
            if (fp.getInitialPosition() != null) {
                initialPosS = varTransformer.transformContentHolder(fp.getInitialPosition());
            }

            if (fp.getLength() != null) {
                lengthS = varTransformer.transformContentHolder(fp.getLength());
            }
        }

        String inputId = command.getInputId();
        // true lets the command read nothing from a source path; only the writer side is enforced.
        VelocityContext velocityContext = buildFileCommandContext(command, true);

        String name = command.getIdentity().asURIRef().getLocalName() + "AddColumn";
        velocityContext.put("commandHandlerName", name);
        velocityContext.put("using", usingS == null ? "null" : String.format(QUOTES, usingS));
        velocityContext.put("position", posS == null ? "null" : String.format(QUOTES, posS));
        velocityContext.put("initialPosition", initialPosS == null ? "null" : String.format(QUOTES, initialPosS));
        velocityContext.put("length", lengthS == null ? "null" : String.format(QUOTES, lengthS));
        velocityContext.put("header", headerS == null ? "null" : String.format(QUOTES, headerS));
        velocityContext.put("inputId", inputId == null ? "null" : String.format(QUOTES, inputId));
        velocityContext.put("updateScript", isgId == null ? "null" : String.format(QUOTES, isgId));

        bpmnTransformer.createBpmnPsm(
                velocityContext,
                "/com/fenterix/scomp/bpmn/activiti/command/batch/file/addColumn.vm", name, name, "java", "JAVA");


        return bpmnTransformer.getPackage() + DOT + name;

    }

    /**
     * Resolves the reader and writer of a file command into the keys shared by the Sort, AddRow,
     * RemoveRows, Update, RemoveColumns, Copy and AddColumn templates. optionalSource relaxes only
     * the source path and CSV delimiter checks; the writer checks run regardless.
     */
    private VelocityContext buildFileCommandContext(FileCommand command, boolean optionalSource) throws Exception {
        FileReader reader = command.getOneReader();

        String srcPathS = null;
        String srcEncoding = null;
        // Without a reader, no source check runs at all, even when optionalSource is false. Path
        // and encoding stay null, and the reader type stays CSV.
        if (reader != null) {
            ContentHolder sourcePath = reader.getOneOnContentHolder();

            // The check comes before any transformation. The null test below keeps an absent
            // optional path from being passed to varTransformer.
            if (!optionalSource && sourcePath == null)
                throw new WrongResourceDefinitionException("Compulsory property 'source path' missing", command.getIdentity());

            if (sourcePath != null) {
                srcPathS = varTransformer.transformContentHolder(sourcePath);
            }

            srcEncoding = reader.getSourceEncoding();
        }

        String sourceDelimiter = null;
        boolean readHeaders = false;
        String comment = null;
        // CSV is the default reader type. It is also kept when no reader, or an unrecognised
        // reader type, is given.
        String readerType = FileType.CSV.toString();

        List<FixedPositionMapping> readerPositions = new ArrayList<>();
        List<FixedPositionMapping> readerDefault = new ArrayList<>();
        List<FixedPositionConfigMapping> readerConfs = new ArrayList<>();

        // With optionalSource true, a CSV reader may lack a delimiter, which then reaches the
        // template as null.
        if (reader instanceof CsvReader) {
            readHeaders = ((CsvReader) reader).getReadHeaders();
            sourceDelimiter = ((CsvReader) reader).getSourceDelimiter();
            if (!optionalSource && sourceDelimiter == null) {
                throw new WrongResourceDefinitionException("Compulsory property 'source delimiter' missing",
                        command.getIdentity());
            }

            comment = ((CsvReader) reader).getSourceComment();
        } else if (reader instanceof FixedPositionReader) {
            // Same three-part collection as in transformForEach: positions, pattern
            // configurations, then the default layout.
            readerType = FileType.SINGLE_FIXED_POSITIONS.toString();

            for (FixedPosition fp : ((FixedPositionReader) reader).getOnePositions().getElements()) {
                String initialPosS = varTransformer.transformContentHolder(fp.getInitialPosition());
                String lengthS = varTransformer.transformContentHolder(fp.getLength());

                readerPositions.add(new FixedPositionMapping(initialPosS, lengthS));

            }

            // multi fixed positions scenario
            for (FixedPositionConfig fpc : ((FixedPositionReader) reader).getConfigurations()) {

                List<FixedPositionMapping> confPositions = new ArrayList<>();
                for (FixedPosition fp : fpc.getOnePositions().getElements()) {
                    String initialPosS = varTransformer.transformContentHolder(fp.getInitialPosition());
                    String lengthS = varTransformer.transformContentHolder(fp.getLength());

                    confPositions.add(new FixedPositionMapping(initialPosS, lengthS));
                }

                readerConfs.add(new FixedPositionConfigMapping(fpc.getOnePattern(),
                        fpc.getIsDefault(),
                        confPositions));

            }

            // Any configuration switches the type to multi-layout, whether or not top-level
            // positions exist.
            if (!readerConfs.isEmpty()) {
                readerType = FileType.MULTI_FIXED_POSITIONS.toString();
            }

                      /* default scenarios */
            if (((FixedPositionReader) reader).hasDefault()) {

                for (FixedPosition fp : ((FixedPositionReader) reader).getOneDefault().getElements()) {
                    String initialPosS = varTransformer.transformContentHolder(fp.getInitialPosition());
                    String lengthS = varTransformer.transformContentHolder(fp.getLength());

                    readerDefault.add(new FixedPositionMapping(initialPosS, lengthS));
                }
            }

        }

        // The writer is compulsory and must give a target path. The error carries the command's
        // identity.
        FileWriter writer = command.getOneWriter();
        ContentHolder targetPath = writer.getOneCaptureInto();
        if (targetPath == null)
            throw new WrongResourceDefinitionException("Compulsory property 'target path' missing",
                    command.getIdentity());

        String targetEncoding = writer.getTargetEncoding();
        String targetPathS = varTransformer.transformContentHolder(targetPath);

        boolean includeHeaders = false;
        String targetDelimiter = null;
        String writerType = FileType.CSV.toString();

        List<FixedPositionMapping> writerPositions = new ArrayList<>();
        List<FixedPositionMapping> writerDefault = new ArrayList<>();
        List<FixedPositionConfigMapping> writerConfs = new ArrayList<>();

        // A CSV writer must have a target delimiter in every mode. Its encoding and
        // include-headers flag are taken as given.
        if (writer instanceof CsvWriter) {
            includeHeaders = ((CsvWriter) writer).getIncludeHeaders();
            targetDelimiter = ((CsvWriter) writer).getTargetDelimiter();
            if (targetDelimiter == null) {
                throw new WrongResourceDefinitionException("Compulsory property 'target delimiter' missing",
                        command.getIdentity());
            }

        } else {
            // Any writer that is not a CsvWriter is handled as a fixed-position writer. It gets
            // the same three-part collection and multi-layout switch as the reader side.
            writerType = FileType.SINGLE_FIXED_POSITIONS.toString();

            for (FixedPosition fp : ((FixedPositionWriter) writer).getOnePositions().getElements()) {
                String initialPosS = varTransformer.transformContentHolder(fp.getInitialPosition());
                String lengthS = varTransformer.transformContentHolder(fp.getLength());

                writerPositions.add(new FixedPositionMapping(initialPosS, lengthS));

            }

            // multi fixed positions scenario
            for (FixedPositionConfig fpc : ((FixedPositionWriter) writer).getConfigurations()) {

                List<FixedPositionMapping> confPositions = new ArrayList<>();
                for (FixedPosition fp : fpc.getOnePositions().getElements()) {
                    String initialPosS = varTransformer.transformContentHolder(fp.getInitialPosition());
                    String lengthS = varTransformer.transformContentHolder(fp.getLength());

                    confPositions.add(new FixedPositionMapping(initialPosS, lengthS));
                }

                writerConfs.add(new FixedPositionConfigMapping(fpc.getOnePattern(),
                        fpc.getIsDefault(),
                        confPositions));

            }

            if (!writerConfs.isEmpty()) {
                writerType = FileType.MULTI_FIXED_POSITIONS.toString();
            }

                      /* default scenarios */
            if (((FixedPositionWriter) writer).hasDefault()) {

                for (FixedPosition fp : ((FixedPositionWriter) writer).getOneDefault().getElements()) {
                    String initialPosS = varTransformer.transformContentHolder(fp.getInitialPosition());
                    String lengthS = varTransformer.transformContentHolder(fp.getLength());

                    writerDefault.add(new FixedPositionMapping(initialPosS, lengthS));
                }
            }

        }

        VelocityContext velocityContext = new VelocityContext();

        velocityContext.put("package", bpmnTransformer.getPackage());
        velocityContext.put("readHeaders", readHeaders);
        velocityContext.put("comment", comment == null ? "null" : String.format(QUOTES, comment));
        velocityContext.put("srcEncoding", srcEncoding == null ? "null" : String.format(QUOTES, srcEncoding));
        velocityContext.put("srcDelimiter", sourceDelimiter == null ? "null" : String.format(QUOTES, sourceDelimiter));
        velocityContext.put("srcFilePath", srcPathS == null ? "null" : String.format(QUOTES, srcPathS));
        // The target path is quoted without a null branch, because an absent target content holder
        // has already failed above.
        velocityContext.put("targetFilePath", String.format(QUOTES, targetPathS));
        velocityContext.put("targetEncoding", targetEncoding == null ? "null" : String.format(QUOTES, targetEncoding));
        velocityContext.put("targetDelimiter", String.format(QUOTES, targetDelimiter));
        velocityContext.put("includeHeaders", includeHeaders);
        velocityContext.put("readerPositions", readerPositions);
        velocityContext.put("writerPositions", writerPositions);
        velocityContext.put("readerConfs", readerConfs);
        velocityContext.put("writerConfs", writerConfs);

        velocityContext.put("readerDefault", readerDefault);
        velocityContext.put("writerDefault", writerDefault);
        // Both types are put as quoted FileType texts. A CSV reader with a CSV writer gives the
        // quoted text of FileType.CSV for both keys.
        velocityContext.put("readerType", String.format(QUOTES, readerType));
        velocityContext.put("writerType", String.format(QUOTES, writerType));

        // Callers add commandHandlerName and their own keys to this context before rendering.
        // Nothing is rendered here.
        return velocityContext;
    }
}
