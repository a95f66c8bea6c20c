/*
 * Checks that IconTipsActivator.initOpenTool registers the tooltip listener only for OpenTools
 * major version 4. It then checks that the launcher, which loads each tool named in the manifests
 * at version 4.0, registers the tool and prints its verbose banner. Browser keeps listeners in a
 * static list, so the registration made here lasts for the rest of the JVM.
 */
package wood.keith.opentools.icontips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.borland.primetime.PrimeTime;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.swing.JTree;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loading the tool as the IDE does at start-up.
 */
public class IconTipsActivatorTest {
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  /**
   * Only major version 4 registers the tool; the launcher finds it through
   * the manifest and, with -verbose, it prints its two lines.
   */
  @Test
  public void onlyMajorVersion4Registers() throws Exception {
    File file = _folder.newFile("Task.java");
    Files.write(file.toPath(), "class Task {\n}\n".getBytes());
    // Version 5.0 must register nothing, so hovering the first row leaves the hint null.
    IconTipsActivator.initOpenTool((byte)5, (byte)0);
    JTree tree = PrimeTime.open(file.getPath(), new String[] {"6,1,1,1,Task"});
    assertNull(PrimeTime.moveMouse(tree, tree.getRowBounds(0).getLocation()));

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Output goes to a buffer so that the banner printed while loading can be compared; the
    // finally restores it even if loading throws.
    System.setOut(new PrintStream(printed, true));
    try {
      PrimeTime.main(new String[] {"-verbose"});
    } finally {
      System.setOut(out);
    }
    // %n is the platform line separator, matching what println writes.
    assertEquals(String.format("Loaded Icon Tips extension v1.2%n" +
        "Written by Jordan Smith (jsmith@mail.example)%n"), printed.toString());
    tree = PrimeTime.open(file.getPath(), new String[] {"6,1,1,1,Task"});
    assertEquals("[class] class Task", PrimeTime.moveMouse(tree, tree.getRowBounds(0).getLocation()));
  }
}
