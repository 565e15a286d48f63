// Stand-in for the host's services: the model builder it registers in the ServiceManager.
package com.fenterix.external.services;

import com.fenterix.sw.parsers.ModelBuilder;

public class ModelBuilderService extends ModelBuilder {
}
