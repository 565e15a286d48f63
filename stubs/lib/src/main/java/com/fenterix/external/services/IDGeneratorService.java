// Stand-in for the host's services: the identity generator it registers in the ServiceManager.
package com.fenterix.external.services;

import com.fenterix.sw.util.IDGenerator;

public class IDGeneratorService extends IDGenerator {
}
