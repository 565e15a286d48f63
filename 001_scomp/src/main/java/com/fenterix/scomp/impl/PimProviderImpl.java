/*
 * Looks up PIMs through the project manager and wraps each project document in an RdfPimImpl. A
 * lookup by id first fetches the metaobject and accepts it only when it is a Document. A lookup by
 * type turns the format name into a FormatEnum and wraps every matching document. Lookup and
 * wrapping failures surface as PimRetrievalException.
 */
package com.fenterix.scomp.impl;

import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.PimProvider;
import com.fenterix.clerk.scomp.PimRetrievalException;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.Document;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.project.beans.Metaobject;

import java.util.Collection;
import java.util.HashSet;

public class PimProviderImpl implements PimProvider {

  // the project manager
  private ProjectManager _projectManager;

  public PimProviderImpl(ProjectManager pProjectManager) {
    checkNonNull(pProjectManager);
    _projectManager = pProjectManager;
  }

  // PimProvider interface implementation
  @Override
  public Pim getPim(Document doc) throws PimRetrievalException {
    try {
      return new RdfPimImpl(_projectManager, doc);
    }
    catch (Exception e) {
      // Any construction failure is wrapped, with the document's name and identity in the message.
      throw new PimRetrievalException(String.format("It was not possible to retrieve pim %s/%s", doc.getOneName(), doc.getIdentity()), e);
    }
  }

  @Override
  public Pim getPim(String id) throws PimRetrievalException {
    Metaobject mo;
    try {
      mo = _projectManager.getMetaobject(id);
    } catch (Exception e) {
      throw new PimRetrievalException(String.format("It was not possible to translate id %s into a pim object", id), e);
    }
    // Metaobjects that are not documents are rejected with a PimRetrievalException.
    if (mo instanceof Document) {
      return getPim((Document)mo);
    } else {
      throw new PimRetrievalException(String.format("Metaobject %s/%s is not a document", mo.getOneName(), mo.getIdentity()));
    }
  }

  @Override
  public Collection<Pim> getPimByType(String format) throws PimRetrievalException {
    // Checked outside the try, so a null format throws IllegalArgumentException unwrapped.
    checkNonNull(format);
    try {
      // valueOf needs the exact enum constant name; an unknown name throws
      // IllegalArgumentException, which the catch turns into a PimRetrievalException.
      Collection<Document> docs = _projectManager.getDocumentsByType(new FormatEnum[]{FormatEnum.valueOf(format)});
      // The result is an unordered set, presized to the number of documents.
      Collection<Pim> pims = new HashSet<Pim>(docs.size());
      for (Document doc : docs) {
        pims.add(getPim(doc));
      }
      return pims;
    }
    catch (Exception e) {
      throw new PimRetrievalException(e);
    }
  }

  protected void checkNonNull(Object pArg) {
    if (pArg == null) {
      throw new IllegalArgumentException("Null not allowed");
    }
  }
}
