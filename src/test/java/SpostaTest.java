/*
 * Checks Sposta with PASSO 7. Sliding from the left it stops at 175 on the back image, and from
 * the right it ends at 5 on the front image.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class SpostaTest extends Ospite {

  // PASSO 7 su 90% di 200: da sinistra 0, 7, ... 175; da destra 180, 173, ... 5
  Sposta sposta (String cosa) throws Exception
  {
    Sposta s = ospita ("Sposta", "FIG1", FRONTE, "FIG2", RETRO, "ATTESA", "1", "PASSO", "7", "COSA", cosa);
    s.start ();
    // The checks run only once flag has become true, within the 10 s aspetta allows.
    aspetta (() -> s.flag);
    return s;
  }

  @Test
  public void cosa0VaDaSinistraADestraEPoiSiFerma () throws Exception
  {
    Sposta s = sposta ("0");
    assertEquals (175, s.posX);
    assertSame (s.fig2, s.immagine);
    Thread.sleep (50);
    assertEquals (175, s.posX);
  }

  @Test
  public void cosa2VaDaDestraASinistra () throws Exception
  {
    Sposta s = sposta ("2");
    assertEquals (5, s.posX);
    assertSame (s.fig1, s.immagine);
  }
}
