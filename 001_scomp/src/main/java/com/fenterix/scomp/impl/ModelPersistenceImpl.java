/*
 * Persists the final PSM models of a compilation run into one disk folder, together with a JSON
 * index of the saved PSMs and a Java-serialized snapshot of the run's context. As a compilation
 * listener, it reacts to three events. START merges any existing index.json into the in-memory
 * index. PIM_END_BY_TRANSFORMER saves each resulting model. END serializes the context to __CCTX,
 * then writes the index back and clears it. START should therefore come before END, or the written
 * index holds only this run's saves; outcomes reach listeners as ModelSaved, ContextMummified,
 * ContextRevived or PersistenceFailure events.
 */
package com.fenterix.scomp.impl;

import com.fenterix.clerk.commons.Util;
import com.fenterix.clerk.scomp.CompEvent;
import com.fenterix.clerk.scomp.CompListener;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Psm;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.custom.AbstractMetaobject;
import com.fenterix.scomp.event.PimEndByTransformer;
import com.fenterix.scomp.persistence.ModelPersistence;
import com.fenterix.scomp.persistence.ModelPersistenceException;
import com.fenterix.scomp.persistence.OutputPathResolver;
import com.fenterix.scomp.persistence.PersistenceEvent;
import com.fenterix.scomp.persistence.event.ContextMummified;
import com.fenterix.scomp.persistence.event.ContextRevived;
import com.fenterix.scomp.persistence.event.ModelSaved;
import com.fenterix.scomp.persistence.event.PersistenceFailure;
import com.fenterix.scomp.util.AbstractEventNotifier;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import net.sf.json.JSONObject;
import net.sf.json.JSONSerializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ModelPersistence interface implementator.
 * Create a persistence instance for every output folder used for persistence operations.
 * PSM results are saved in an intermediate disk location, together with a JSON index and the serialized context.
 */
public class ModelPersistenceImpl extends AbstractEventNotifier<PersistenceEvent>
    implements ModelPersistence, CompListener {

  // logger
  private static final Logger LOG = LoggerFactory.getLogger(ModelPersistenceImpl.class);

  // Project manager
  private ProjectManager _projectManager;

  // Map of paths  for model types for which a fixed target folder is defined.
  private Map<String, File> _fixedTargets;

  // Places the models instead of the project's logical paths when set
  private OutputPathResolver _outputPathResolver;

  // PSM artifacts root folder
  private File _psmRoot;

  // Index map
  private Map<String, JSONObject> _index = new HashMap<String, JSONObject>();

  /**
   * Initializes a new persistence instance.
   * @param pPm Project Manager. Cannot be <code>null</code>
   * @param pOutputFolder Output folder. Cannot be <code>null</code>; it is created if missing
   * @throws IllegalArgumentException If any of these two parameters takes <code>null</code> as its value
   */
  public ModelPersistenceImpl(ProjectManager pPm, File pOutputFolder) {
    // checkNonNull returns its argument, so each field is validated and assigned in one step; a
    // null argument throws IllegalArgumentException before any folder is created.
    _projectManager = checkNonNull(pPm, "project manager");
    _psmRoot        = checkNonNull(pOutputFolder, "output folder");
    // make sure that model root exists
    _psmRoot.mkdirs();

    // PIMs of these three types are written straight into the root folder, so resolve skips the
    // project logical-path lookup for them.
    _fixedTargets   = new HashMap<String, File>(3);

    _fixedTargets.put("MODEL", _psmRoot);
    _fixedTargets.put("PROJECT_METADATA", _psmRoot);
    _fixedTargets.put("DESKTOP", _psmRoot);
  }

  /**
   * While a non-null resolver is set, resolve hands every PIM path to it and ignores both fixed
   * targets and project paths; passing null restores the default lookup.
   */
  public void setOutputPathResolver(OutputPathResolver pResolver) {
    _outputPathResolver = pResolver;
  }

  // CompListener interface implementation
  @Override
  public boolean onEvent(CompEvent pEvent) {
    // Every branch returns false, and event types other than the three handled here are ignored.
    switch (pEvent.getType()) {
      case START:
        start();
        break;

      // TODO index management, context management, case checking
      case PIM_END_BY_TRANSFORMER:
        // The cast relies on PIM_END_BY_TRANSFORMER events being PimEndByTransformer instances;
        // any other class would throw ClassCastException here.
        PimEndByTransformer e = (PimEndByTransformer) pEvent;
        for (Map.Entry<Model, Scope> entry : e.getResult().entrySet()) {
          Model m = entry.getKey();
          // PSMs get the pim they were generated from as their source
          // TODO Remove whenever possible
          if (m instanceof PsmImpl) {
            ((PsmImpl) m).setSource(e.getPim());
          }
          // save only writes FINAL-scoped Psm models, so other entries of the result map are
          // merely logged at debug level.
          save(entry.getKey(), entry.getValue());
        }
        break;

      case END:
        // The context is written before the index; saveIndex then empties the in-memory index even
        // when writing fails.
        mummifyContext(pEvent.getContext());
        saveIndex(_psmRoot);
        break;

      default:
        break;
    }
    return false;
  }

  // Reads possibly existing index file
  private void start() {
    // Same fixed file name that saveIndex writes, so a later run picks up the entries of earlier
    // runs.
    File existingIndex = new File(_psmRoot, "index.json");
    if (existingIndex.exists() && existingIndex.isFile() && existingIndex.canRead()) {
      try {
        JSONObject aux = parseIndex(existingIndex);
        // Entries read from disk replace any in-memory entry with the same PSM id; a value that is
        // not a JSON object throws ClassCastException, which is logged, and the entries copied
        // before it are kept.
        for (Object key : aux.keySet()) {
          JSONObject psmUnit = (JSONObject) aux.get(key);
          _index.put((String) key, psmUnit);
        }
      }
      catch (Exception ex) {
        // TODO remove index that cannot be read?
        LOG.error("An exception was raised when parsing index " + existingIndex.getAbsolutePath() + ": " + ex.getMessage(), ex);
      }
    }
  }

  // ModelPersistence interface implementation
  @Override
  public void mummifyContext(Context pCtx) {
    // Only entries whose top-level object is Serializable are kept; the rest are logged and
    // dropped, so a revived context lacks them. A non-serializable object nested inside a kept
    // entry still makes writeObject fail, which is reported below.
    Map<String, Object> toBeSerialized = new HashMap<String, Object>();
    for (String id : pCtx.getEntryIDs()) {
      Object   entry = pCtx.getEntry(id);
      if (entry instanceof Serializable) {
        toBeSerialized.put(id, entry);
      }
      else {
        LOG.warn("Context mummification: skipping non-serializable entry {}/{}", id, entry);
      }
    }

    ObjectOutputStream oos   = null;
    // Same file name as deleteContext and reviveContext use.
    File               ctxFile = new File(_psmRoot, "__CCTX");
    try {
      // createNewFile has no effect when the file exists; FileOutputStream truncates it anyway, so
      // each call replaces the previous snapshot.
      ctxFile.createNewFile();
      oos = new ObjectOutputStream(new FileOutputStream(ctxFile));
      oos.writeObject(toBeSerialized);
      notifyListeners(new ContextMummified(pCtx));
    }
    catch (Exception ex) {
      LOG.error(ex.getMessage(), ex);
      // On failure the snapshot file may be left partly written; reviveContext deletes such a file
      // when it cannot read it.
      notifyListeners(new PersistenceFailure(ctxFile, pCtx, ex));
    }
    finally {
      close(oos);
    }
  }

  @Override
  public void deleteContext() {
    File ctxFile = new File(_psmRoot, "__CCTX");
    // Nothing happens, and nothing is reported, when the file is missing, is not a regular file or
    // is not writable.
    if (ctxFile.exists() && ctxFile.isFile() && ctxFile.canWrite()) {
      ctxFile.delete();
    }
  }

  @Override
  public Context reviveContext() {
    // When no readable snapshot exists, an empty SimpleContext is returned and no event is sent.
    Context ctx     = new SimpleContext();
    File    ctxFile = new File(_psmRoot, "__CCTX");
    if (ctxFile.exists() && ctxFile.isFile() && ctxFile.canRead()) {
      ObjectInputStream ois = null;
      FileInputStream fis = null;
      try {
        fis = new FileInputStream(ctxFile);
        ois = new ObjectInputStream(fis);
        // The cast is unchecked; content that is not a map throws ClassCastException and takes the
        // failure path below.
        Map<String, Object> entries = (Map<String, Object>) ois.readObject();
        for (Map.Entry<String, Object> entry : entries.entrySet()) {
          ctx.addEntry(entry.getKey(), entry.getValue());
        }
        notifyListeners(new ContextRevived(ctx));
        return ctx;
      }
      catch (Exception ex) {
        LOG.error(ex.getMessage(), ex);
        // The failure event carries the context as filled so far; a fresh empty context then
        // replaces it, and the broken snapshot is deleted so later revives start clean instead of
        // failing again.
        notifyListeners(new PersistenceFailure(ctxFile, ctx, ex));
        ctx = new SimpleContext();
        close(ois);
        close(fis);
        ctxFile.delete();
      }
      finally {
        // These runs after the successful return too; closing an already closed stream here is
        // harmless, and close only logs its own errors.
        close(ois);
        close(fis);
      }
    }
    return ctx;
  }

  // TODO delete model CCTs on model error
  @Override
  public void save(Model pModel, Scope pScope) {
    // A null model or scope throws IllegalArgumentException.
    checkNonNull(pModel, "model");
    checkNonNull(pScope, "scope");

    if (_psmRoot == null) {
      throw new ModelPersistenceException("Illegal attempt to use an uninitialized model persistence instance");
    }
    // Only FINAL-scoped Psm models are written; anything else returns after a debug log, without
    // any event.
    if (pScope != Scope.FINAL || !(pModel instanceof Psm)) {
      LOG.debug("Ignoring {}/{}", pModel, pScope);
      return;
    }

    long                   timestamp    = System.currentTimeMillis();
    Psm                    result       = (Psm) pModel;
    List<String>           relativePath = new ArrayList<String>();
    File                   psmFile      = null;
    try {
      // Check if relative path has been set
      File aux = null;
      // Explicit path elements are nested under the root, e.g. {"a", "b"} gives root/a/b; an empty
      // array falls back to resolving from the source PIM.
      if (result.getRelativePath().length != 0) {
        aux = _psmRoot;
        for (String pathElement: result.getRelativePath()) {
          aux = new File(aux, pathElement);
        }
      }
      else {
        aux = resolve(result.getSource(), _psmRoot);
      }
      // If saving throws, psmFile stays null and the failure event below carries a null file.
      psmFile = saveResult(result, aux);
      // Walks up from the target folder to the root, prepending folder names, so root/a/b yields
      // [a, b] and the root itself yields an empty list. The folder must lie inside the root;
      // otherwise the walk reaches a null parent and the exception is reported as a failure after
      // the file was already written.
      while (!_psmRoot.getCanonicalPath().equals(aux.getCanonicalPath())) {
        relativePath.add(0, aux.getName());
        aux = aux.getParentFile();
      }
    } catch (Exception ex) {
      LOG.error(ex.getMessage(), ex);
      notifyListeners(new PersistenceFailure(psmFile, result, ex));
      return;
    }
    // Complete relative path
    relativePath.add(psmFile.getName());
    // Update index
    StringBuilder sb = new StringBuilder();
    // Joins the elements with '/', e.g. [a, b, report.ttl] gives "a/b/report.ttl"; the list always
    // holds at least the file name, so trimming the last character only removes the trailing
    // slash.
    for (String pathElement: relativePath) {
      sb.append(pathElement);
      sb.append('/');
    }
    sb.setLength(sb.length() - 1);
    JSONObject psmProps = new JSONObject();
    psmProps.put("path", sb.toString());
    psmProps.put("type", result.getType());
    psmProps.put("name", result.getName());
    psmProps.put("ts", timestamp);
    // The PSM must have a source PIM here, even when an explicit relative path made resolve
    // unnecessary.
    psmProps.put("src", result.getSource().getId());
    // Keyed by PSM id, so saving the same id again replaces its entry and the index keeps only the
    // latest save.
    _index.put(result.getId(), psmProps);
    // TODO
    // Save proper CCT entries for spi:psm and spi:rtfds
  }

  // Util methods

  @Override
  protected void stop() {
    // do nothing
  }

  /**
   * Returns its argument so callers can validate and assign in one expression.
   */
  protected static <T> T checkNonNull(T t, String pParamName) {
    if (t == null) {
      throw new IllegalArgumentException("Null " + pParamName + "not allowed");
    }
    return t;
  }
  // saves JSON index
  private void saveIndex(File pIndexFolder) {
    try {
      // The index is written as 4-space-indented JSON in UTF-8; justSave closes both streams.
      justSave(new ByteArrayInputStream(JSONSerializer.toJSON(_index).toString(4).getBytes("UTF8")), new File(pIndexFolder, "index.json"));
    } catch (Exception e) {
      LOG.error(e.getMessage(), e);
      notifyListeners(new PersistenceFailure(pIndexFolder, _index, e));
    } finally {
      // Clearing in finally drops the entries even when writing failed, so they are not carried
      // into a later run.
      _index.clear();
    }
  }

  // saves result in targetFolder as file
  private File saveResult(Model m, File outputFolder) throws IOException {
    String fex = m.getFileExtension();
    // The extension is appended with a dot only when it is non-null and non-empty, e.g. "report"
    // and "ttl" give "report.ttl".
    String filename = fex != null && !fex.isEmpty() ? String.format("%s.%s", m.getFilename(), fex) : m.getFilename();
    // Check filename
    if (filename.length() <= 1) {
      throw new IllegalArgumentException(String.format("Filename '%s', as displayed by or made up for model %s is invalid", filename, m));
    }
    StringBuilder sb = new StringBuilder();
    int lastCharPos = filename.length() - 1;
    char c;
    // Copies every character but the last, replacing control and forbidden characters with '_',
    // e.g. "a:b.ttl" becomes "a_b.ttl".
    for (int i = 0 ; i < lastCharPos ; i++) {
      c = filename.charAt(i);
      if (Character.isISOControl(c) || FORBIDDEN_CHARS.contains(c)) {
        LOG.warn("Character '{}' at pos {} in candidate filename {} will be replace by '_'", c, i, filename);
        c = '_';
      }
      sb.append(c);
    }
    // remove possibly problematic ending
    char lastChar = filename.charAt(lastCharPos);
    // The last character is dropped rather than replaced when it is a control character,
    // whitespace, a dot or forbidden; "notes." becomes "notes", but only one character is checked,
    // so "notes.." becomes "notes.".
    if (!Character.isISOControl(lastChar) && !Character.isWhitespace(lastChar) && lastChar != '.' && !FORBIDDEN_CHARS.contains(lastChar)) {
      sb.append(lastChar);
    }
    else {
      LOG.warn("Character '{}' at pos {} in candidate filename {} will be ignored", lastChar, lastCharPos, filename);
    }
    filename = sb.toString();

    // reject reserved device names
    String aux = filename.toUpperCase();
    // Compared in upper case against the bare name or the name followed by a dot, so "con.txt" and
    // "Com1" are rejected while "console.txt" passes.
    for (String forbidden : FORBIDDEN_NAMES) {
      if (aux.equals(forbidden) || aux.startsWith(forbidden + '.')) {
        throw new IllegalArgumentException(String.format("Original filename '%s' has been reduced to invalid filename %s", filename, aux));
      }
    }
    // The folder and an empty target file are created first; ModelSaved is sent only after the
    // model has written itself without throwing.
    File target = new File(outputFolder, filename);
    outputFolder.mkdirs();
    target.createNewFile();
    m.saveAs(target);
    notifyListeners(new ModelSaved(m, target));
    return target;
  }

  // Copies the stream into the target file
  private void justSave(InputStream is, File target) throws Exception {
    // Copies in 2048-byte chunks until read returns no bytes; both streams are closed whatever
    // happens, and exceptions reach the caller.
    OutputStream os = null;
    try {
      os = new FileOutputStream(target);
      // TODO refactor
      byte[] buffer = new byte[2048];

      for (int read = is.read(buffer); read > 0; read = is.read(buffer)) {
        os.write(buffer, 0, read);
      }
      os.flush();
    } finally {
      close(is);
      close(os);
    }
  }

  /// Carefully closes closeable
  private void close(Closeable pCloseable) {
    // A null argument is ignored, and close errors are only logged, so cleanup never replaces an
    // exception already in flight.
    if (pCloseable != null) {
      try {
        pCloseable.close();
      }
      catch (Exception ex) {
        LOG.error(ex.getMessage(), ex);
      }
    }
  }

  // Parse index contents
  private JSONObject parseIndex(File pIndexFile) throws IOException {
    BufferedReader br = null;
    try {
      // Lines are concatenated without separators before parsing; JSON treats line breaks as
      // whitespace, so the parsed content is unchanged.
      br = new BufferedReader(new InputStreamReader(new FileInputStream(pIndexFile), "UTF8"));
      StringBuilder sb = new StringBuilder();
      for (String line = br.readLine(); line != null; line = br.readLine()) {
        sb.append(line);
      }
      return JSONObject.fromObject(sb.toString());
    }
    finally {
      close(br);
    }
  }

  // Resolves path for a certain pim
  private File resolve(Pim pPim, File pBasePath) throws Exception {
    // A set resolver decides every path on its own.
    if (_outputPathResolver != null) {
      return _outputPathResolver.resolve(pPim, pBasePath);
    }
    // base path is used as default target
    File target = pBasePath;
    // Fixed-target types go straight into the root folder.
    if (_fixedTargets.containsKey(pPim.getType())) {
      target = _fixedTargets.get(pPim.getType());
    }
    else {
      // The project's logical path is cut off the PIM's logical path by length, not by matching.
      // Each '/'-separated remainder element, passed through Util.noWSLowerCaseAscii, becomes a
      // subfolder, e.g. project "/proj" and PIM "/proj/Specs/Main" give root/<Specs
      // converted>/<Main converted>. Empty elements from doubled slashes are skipped by
      // StringTokenizer.
      String projectPathElement = ((AbstractMetaobject) (Object) _projectManager.getProject()).getDiskLogicalPath();
      String logicalPath = ((AbstractMetaobject) _projectManager.getMetaobject(pPim.getId())).getDiskLogicalPath();
      // remove undesired part
      logicalPath = logicalPath.substring(projectPathElement.length());
      // generate file/path elements
      StringTokenizer st = new StringTokenizer(logicalPath, "/", false);
      File aux = target;
      while(st.hasMoreTokens()) {
        aux = new File(aux, Util.noWSLowerCaseAscii(st.nextToken()));
      }
      target = aux;
    }
    return target;
  }

  // Private class members
  private static List<Character> FORBIDDEN_CHARS = Arrays.asList('<', '>', ':', '"', '/', '\\', '|', '?', '*');
  // Reserved device names
  // TODO add warning log to deal with forbidden names
  private static List<String> FORBIDDEN_NAMES =
    Arrays.asList("CON", "PRN", "AUX", "NUL", "COM1", "COM2", "COM3", "COM4", "COM5", "COM6",  "COM7",
    "COM8", "COM9", "LPT1", "LPT2", "LPT3", "LPT4", "LPT5", "LPT6", "LPT7", "LPT8", "LPT9");
}
