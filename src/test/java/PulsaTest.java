/*
 * Tests Pulsa. With COSA 3 one pass runs and its thread ends at full size on the first image, and
 * PASSO 0 uses the default step. A COSA outside 0–4 becomes 0, and update repaints the background
 * over the earlier, larger frame.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class PulsaTest extends Ospite {

  @Test
  public void cosa3EsplodeUnaVoltaEFermaIlThread () throws Exception
  {
    Pulsa p = ospita ("Pulsa", "FIG1", FRONTE, "FIG2", RETRO, "ATTESA", "1", "PASSO", "10", "COSA", "3");
    p.start ();
    Thread esecutore = p.esecutore;
    // stop is never called here, so the thread being dead after a join of at most 10 s shows the
    // pass ended on its own.
    esecutore.join (10000);
    assertFalse (esecutore.isAlive ());
    assertSame (p.fig1, p.immagine);
    assertEquals (200, p.larghezza);
    assertEquals (100, p.altezza);
  }

  @Test
  public void passo0EsplodeConIlPassoDiDefault () throws Exception
  {
    Pulsa p = ospita ("Pulsa", "FIG1", FRONTE, "ATTESA", "1", "PASSO", "0", "COSA", "3");
    p.start ();
    Thread esecutore = p.esecutore;
    esecutore.join (10000);
    assertFalse (esecutore.isAlive ());
    assertEquals (198, p.larghezza);  // 99%, l'ultimo quadro con passo 30
  }

  @Test
  public void cosaFuoriDa0a4Vale0 () throws Exception
  {
    Pulsa p = ospita ("Pulsa", "COSA", "5");
    assertEquals (0, p.cosa);
  }

  @Test
  public void ogniQuadroPulisceLoSfondoFinoAlBordo () throws Exception
  {
    Pulsa p = ospita ("Pulsa", "FIG1", FRONTE, "FIG2", RETRO);
    BufferedImage schermo = new BufferedImage (200, 100, BufferedImage.TYPE_INT_RGB);
    Graphics g = schermo.getGraphics ();
    g.setColor (Color.red);
    g.fillRect (0, 0, 200, 100);  // il quadro precedente, a piena grandezza
    p.setBackground (Color.white);
    // margini dispari: 85 in larghezza, 15 in altezza
    p.larghezza = 115;
    p.altezza = 85;
    p.posX = 42;
    p.posY = 7;
    // The image covers x 42–156 and y 7–91, leaving 43 columns on the right and 8 rows at the
    // bottom. The pixels (199, 50) and (100, 99) are on those far edges, so a clear that used the
    // half margin, 42 or 7, on both sides would leave them red.
    p.update (g);
    assertEquals (Color.white.getRGB (), schermo.getRGB (199, 50));
    assertEquals (Color.white.getRGB (), schermo.getRGB (100, 99));
  }
}
