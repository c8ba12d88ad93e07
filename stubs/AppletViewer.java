// Stand-in for the browser's applet viewer, which can't be had here: the JDK 17 has none,
// and Debian's icedtea-netx stops on Java 17 (no sun.applet.PluginMain).
// Reads the <applet code width height> tag of an HTML page and its <param> tags,
// hosts the applet in a Frame, calls init() and start(), and on closing stop() and destroy().
//
//   java -cp target/classes stubs/AppletViewer.java examples/gira.html

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings ("removal")
public class AppletViewer implements AppletStub, AppletContext {

  private static final Pattern TAG = Pattern.compile ("(?is)<(applet|param)\\b([^>]*)>");
  private static final Pattern ATTRIBUTO =
    Pattern.compile ("(\\w+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))");

  private final URL pagina, cartella;
  private final Map<String, String> parametri = new HashMap<> ();
  public final Applet applet;

  // legge la pagina e crea l'applet, grande quanto dice il tag
  public AppletViewer (String percorso) throws Exception
  {
    File file = new File (percorso).getAbsoluteFile ();
    pagina = file.toURI ().toURL ();
    cartella = file.getParentFile ().toURI ().toURL ();
    Map<String, String> tagApplet = null;
    Matcher tag = TAG.matcher (new String (Files.readAllBytes (file.toPath ())));
    while (tag.find ())
      {
        Map<String, String> attributi = attributi (tag.group (2));
        if (tag.group (1).equalsIgnoreCase ("applet"))
          tagApplet = attributi;
        else
          parametri.put (attributi.get ("name").toLowerCase (), attributi.get ("value"));
      }
    String code = tagApplet.get ("code").replaceAll ("\\.class$", "");
    applet = (Applet) Class.forName (code).getDeclaredConstructor ().newInstance ();
    applet.setStub (this);
    Dimension d = new Dimension (Integer.parseInt (tagApplet.get ("width")),
                                 Integer.parseInt (tagApplet.get ("height")));
    applet.setSize (d);
    applet.setPreferredSize (d);
  }

  private static Map<String, String> attributi (String testo)
  {
    Map<String, String> attributi = new HashMap<> ();
    Matcher m = ATTRIBUTO.matcher (testo);
    while (m.find ())
      {
        String valore = m.group (2) != null ? m.group (2) : m.group (3) != null ? m.group (3) : m.group (4);
        attributi.put (m.group (1).toLowerCase (), valore);
      }
    return attributi;
  }

  public static void main (String[] args) throws Exception
  {
    final Applet applet = new AppletViewer (args[0]).applet;
    Frame finestra = new Frame (applet.getAppletInfo ());
    finestra.add (applet);
    finestra.pack ();
    finestra.addWindowListener (new WindowAdapter ()
      {
        public void windowClosing (WindowEvent e)
        {
          applet.stop ();
          applet.destroy ();
          System.exit (0);
        }
      });
    finestra.setVisible (true);
    applet.init ();
    applet.start ();
  }

  // AppletStub
  public boolean isActive () { return true; }
  public URL getDocumentBase () { return pagina; }
  public URL getCodeBase () { return cartella; }
  public String getParameter (String nome) { return parametri.get (nome.toLowerCase ()); }
  public AppletContext getAppletContext () { return this; }
  // Resize requests are ignored here, while a real viewer resizes the applet's window.
  public void appletResize (int larghezza, int altezza) {}

  // AppletContext
  public Image getImage (URL url) { return Toolkit.getDefaultToolkit ().getImage (url); }
  // Status messages go to standard output rather than to a status bar.
  public void showStatus (String messaggio) { System.out.println (messaggio); }
  // Always null here, whereas a real context loads the clip from the URL.
  public AudioClip getAudioClip (URL url) { return null; }
  // Always null, even for the hosted applet's own name, unlike a real context, which looks applets
  // up by name on the page.
  public Applet getApplet (String nome) { return null; }
  public Enumeration<Applet> getApplets () { return Collections.enumeration (Collections.singleton (applet)); }
  public void showDocument (URL url) {}
  public void showDocument (URL url, String target) {}
  public void setStream (String chiave, InputStream stream) {}
  public InputStream getStream (String chiave) { return null; }
  public Iterator<String> getStreamKeys () { return Collections.emptyIterator (); }
}
