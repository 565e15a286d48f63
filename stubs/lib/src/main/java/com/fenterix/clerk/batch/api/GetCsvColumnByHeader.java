// Stand-in for the batch runtime function GetCsvColumnByHeader: its name goes into the generated initialization script.
package com.fenterix.clerk.batch.api;

public class GetCsvColumnByHeader {
}
