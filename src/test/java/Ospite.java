/*
 * Base class for the applet tests. ospita writes a 200×100 applet page with the given parameters
 * to target/pagina.html and loads it through AppletViewer. It calls only init(), so each test
 * calls start() itself, and the @After hook stops the last hosted applet.
 */
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.After;

// ospita le applet come fa AppletViewer, da una pagina scritta in target/
public abstract class Ospite {

  /**
   * These paths are written into the page, so from its folder, target/, they point into examples/.
   */
  static final String FRONTE = "../examples/fronte.png", RETRO = "../examples/retro.png";

  Applet applet;

  // param: nome, valore, nome, valore...
  @SuppressWarnings ("unchecked")
  <T extends Applet> T ospita (String code, String... param) throws Exception
  {
    StringBuilder html = new StringBuilder ("<applet code=\"" + code + ".class\" width=200 height=100>\n");
    // Parameters come in name/value pairs; an odd count throws ArrayIndexOutOfBoundsException on
    // the missing value.
    for (int k = 0; k < param.length; k += 2)
      html.append ("<param name=\"" + param[k] + "\" value=\"" + param[k + 1] + "\">\n");
    File pagina = new File ("target/pagina.html");
    Files.write (pagina.toPath (), (html + "</applet>\n").getBytes ());
    applet = new AppletViewer (pagina.getPath ()).applet;
    applet.init ();
    return (T) applet;
  }

  @After
  public void ferma ()
  {
    if (applet != null)
      applet.stop ();
  }

  /**
   * Polls every millisecond and fails with "tempo scaduto" if the condition is still false after
   * 10 s.
   */
  static void aspetta (BooleanSupplier condizione) throws InterruptedException
  {
    long fine = System.currentTimeMillis () + 10000;
    while (!condizione.getAsBoolean ())
      {
        assertTrue ("tempo scaduto", System.currentTimeMillis () < fine);
        Thread.sleep (1);
      }
  }
}
