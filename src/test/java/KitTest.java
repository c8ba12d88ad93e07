/*
 * Tests Gira's loading, parameter, thread and mouse handling. The cases are a missing image
 * replaced by the other, the error flag and message when both are missing, defaults for bad ATTESA
 * and PASSO, a new thread on each start, and click pause and resume.
 */
import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class KitTest extends Ospite {

  @Test
  public void unaFiguraMancantePrendeLAltraNessunaEErrore () throws Exception
  {
    Gira g = ospita ("Gira", "FIG2", RETRO);
    assertSame (g.fig2, g.fig1);
    assertFalse (g.err);

    // System.out is swapped for a buffer so the loading error message can be read afterwards, and
    // restored in finally so later tests print normally even if ospita throws.
    PrintStream out = System.out;
    ByteArrayOutputStream stato = new ByteArrayOutputStream ();
    System.setOut (new PrintStream (stato, true));
    try
      {
        g = ospita ("Gira");
      }
    finally
      {
        System.setOut (out);
      }
    assertTrue (g.err);
    assertTrue (stato.toString ().contains ("Errore nel caricamento delle immagini"));
  }

  @Test
  public void attesaEPassoNonValidiPrendonoIDefault () throws Exception
  {
    Gira g = ospita ("Gira", "ATTESA", "x", "PASSO", "y");
    assertEquals (100, g.attesa);
    assertEquals (30, g.passo);
    // A zero ATTESA is expected to fall back to 100 just like an unparsable one, while a PASSO of
    // 5 is kept.
    g = ospita ("Gira", "ATTESA", "0", "PASSO", "5");
    assertEquals (100, g.attesa);
    assertEquals (5, g.passo);
  }

  @Test
  public void stopFermaIlThreadEStartNeAvviaUnAltro () throws Exception
  {
    Gira g = ospita ("Gira", "FIG1", FRONTE, "ATTESA", "1");
    g.start ();
    Thread primo = g.esecutore;
    g.stop ();
    // The 10-second limit makes a thread that ignores stop fail the assertion instead of hanging
    // the test.
    primo.join (10000);
    assertFalse (primo.isAlive ());
    g.start ();
    assertNotSame (primo, g.esecutore);
    assertTrue (g.esecutore.isAlive ());
  }

  /**
   * invokeAndWait dispatches the press at (5, 5) on the AWT event thread and returns only after
   * listeners have run, so callers can check flag right away.
   */
  static void clicca (Kit k) throws Exception
  {
    EventQueue.invokeAndWait (() -> k.dispatchEvent (
      new MouseEvent (k, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis (), 0, 5, 5, 1, false)));
  }

  @Test
  public void unClickMetteInPausaUnSecondoFaRipartire () throws Exception
  {
    Gira g = ospita ("Gira", "FIG1", FRONTE, "ATTESA", "1");
    g.start ();
    clicca (g);
    assertTrue (g.flag);
    Thread.sleep (3000);  // tempo per compilare il ciclo di pausa
    // While paused, two readings of angolo 20 ms apart must be exactly equal.
    double angolo = g.angolo;
    Thread.sleep (20);
    assertEquals (angolo, g.angolo, 0);
    clicca (g);
    // The second click must resume turning; aspetta allows up to 10 s for the angle to change.
    aspetta (() -> g.angolo != angolo);
  }
}
