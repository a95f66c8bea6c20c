// Stand-in for the IDE's OpenTools class of this name.
package com.borland.jbuilder.node;

import com.borland.primetime.node.FileNode;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.spi.ToolProvider;

/**
 * A node for a compiled class file, whose buffer holds its stub source.
 */
public class ClassFileNode extends FileNode {
  /**
   * Read the class's declarations with the JDK's javap.
   * @param file the class file.
   * @throws IOException if javap can't read the file.
   */
  public ClassFileNode(File file) throws IOException {
    super(file);
    StringWriter out = new StringWriter();
    if (ToolProvider.findFirst("javap").get().run(new PrintWriter(out, true),
        new PrintWriter(System.err, true), file.getPath()) != 0) {
      throw new IOException("javap can't read " + file);
    }
    _content = out.toString().getBytes();
  }

  /**
   * @return the class's declarations as source text.
   */
  public String getStubSource() {
    return new String(_content);
  }
}
