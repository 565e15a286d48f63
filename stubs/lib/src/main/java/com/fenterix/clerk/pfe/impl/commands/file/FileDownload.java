// Stand-in for the pageflow runtime class FileDownload: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.file;

public class FileDownload {
}
