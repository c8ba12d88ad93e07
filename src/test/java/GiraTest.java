/*
 * Runs Gira through Ospite and checks that it alternates its two images while turning, and that
 * past a quarter turn it shows the back image centred.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class GiraTest extends Ospite {

  @Test
  public void giraMostrandoFronteERetro () throws Exception
  {
    Gira g = ospita ("Gira", "FIG1", FRONTE, "FIG2", RETRO, "ATTESA", "1", "PASSO", "8");
    g.start ();
    aspetta (() -> g.immagine == g.fig2);
    aspetta (() -> g.immagine == g.fig1);
  }

  @Test
  public void oltreUnQuartoDiGiroIlRetroCentratoALarghezzaAssoluta () throws Exception
  {
    Gira g = ospita ("Gira", "FIG1", FRONTE, "FIG2", RETRO, "ATTESA", "1");
    g.vai (3 * Math.PI / 4);
    assertSame (g.fig2, g.immagine);
    // cos(3π/4) is negative, so the expected width is 200·cos(π/4) = 141, and posX is (200 − 141)
    // / 2 = 29.
    assertEquals ((int) (200 * Math.cos (Math.PI / 4)), g.larghezza);
    assertEquals ((200 - g.larghezza) / 2, g.posX);
  }
}
