import java.awt.Color;
import java.awt.Graphics;

//
// Pulsa fa esplodere e implodere una figura
//

public class Pulsa extends Gira {

  // attributi "inventati" per l'applet
  int altezzaIniz;

  // parametro 5
  private String cosaS;

  public int cosa;

  public int cosaDefoult;

  public int i;

  /** Ritorna informazioni sull'applet. */
  public String getAppletInfo ()
    {
      return "Applet Pulsa di Marco Rossi";
    }

  /** Descrive ai programmatori ed editor HTML i parametri utilizzabili
   * con questa applet. */
  public String[] [] getParameterInfo ()
  {
    String[] [] info =
      {
        {"FIG1", "String", "immagine esplodente"}
      ,
        {"FIG2", "String", "immagine implodente"}
      ,
        {"ATTESA", "String", "attesa tra 2 visualizzazioni successive"}
      ,
        {"PASSO", "String","immagini in una esplosione-implosione"}
      ,
        {"STOP","String","attesa dopo l'esplosione"}
      ,
        {"COSA","String","dice all'applet cosa fare"}
      };
    return info;
  }

  public void init ()
  {
    // valori di default se PASSO o ATTESA non sono presenti
    // o non sono validi
    passoDefoult = 30;
    attesaDefoult = 100;

    // questa routine settera' fig1 fig2 attesa passo
    super.init();


    cosaS = getParameter ("COSA");
    if (cosaS != null)
      {
        try
          {
            cosa = Integer.parseInt (cosaS);
          }
        catch (NumberFormatException e)
          {
            cosa = cosaDefoult;
          }
        // Only COSA values 0 to 4 are accepted; 0 explodes and implodes, 1 and 3 only explode, 2
        // and 4 only implode.
        if (cosa < 0 || cosa > 4)
          cosa = cosaDefoult;
      }
    else
      cosa = cosaDefoult;

    // con PASSO fuori da 1..100 il passo 100/passo sarebbe zero, negativo o una divisione per
    // zero, e i cicli di esplosione e implosione non finirebbero
    if (passo < 1 || passo > 100)
      passo = passoDefoult;

    // The full height is saved here because altezza is overwritten on every frame.
    altezzaIniz = altezza;
 }


  // esplode e implode
  public void run ()
  {
    while (esecutore != null)
      {
        // esplode
        if (cosa == 0 || cosa == 1 || cosa == 3)
          {
            immagine = fig1;
            // The size grows in steps of 100/passo percent, an integer division; with passo 30 the
            // step is 3, giving 0, 3, ..., 99.
            for (i = 0; i < 101; i += (100/passo))
            {
            larghezza = larghezzaIniz * i / 100;
            altezza = altezzaIniz * i / 100;

            posX = (larghezzaIniz - larghezza) / 2;
            posY = (altezzaIniz - altezza) / 2;

            pausa (attesa);
            repaint ();
            }
          }

        // attesa
        pausa(stopp);

        // implode
        if (cosa == 0 || cosa == 2 || cosa == 4)
          {
            immagine = fig2;
            // Starts at 101 so the first frame is just over full size, then shrinks by the same
            // percentage step down to a value above 0.
            for (i = 101; i > 0; i += (-100/passo))
            {
            larghezza = larghezzaIniz * i / 100;
            altezza = altezzaIniz * i / 100;

            posX = (larghezzaIniz - larghezza) / 2;
            posY = (altezzaIniz - altezza) / 2;

            pausa (attesa);
            repaint ();
            }
          }

       // con cosa 3 o 4 si ferma dopo un solo ciclo
       if (cosa == 3 || cosa == 4)
         stop();
      }
  }

/**
 * An empty override, so this class never uses the rotation step inherited from Gira.
 */
void vai (double x)
  {

  }


  // --- aggiorna
  public void update (Graphics g)
  {
    Color c1 = getBackground ();
    Color c2 = getForeground ();

    g.setColor (c1);
    if (!err)
      {

        // disegna 4 liste l'immagine e lo sfondo
        g.fillRect (0 , 0, posX, altezzaIniz);
        // The right and bottom strips run to the applet's edge: with an odd margin the integer
        // division leaves them one pixel wider than posX or posY.
        g.fillRect ( (larghezzaIniz + larghezza) / 2, 0, larghezzaIniz, altezzaIniz);
        g.fillRect (posX, 0, larghezza, posY);
        g.fillRect (posX, (altezzaIniz + altezza) / 2, larghezza, altezzaIniz);

        g.setColor (c2);
        g.drawImage (immagine, posX, posY, larghezza, altezza, this);

      }
    else
      // in caso di errore disegna solo lo sfondo
      g.fillRect (0, 0, larghezzaIniz, altezzaIniz);
  }
}//end Pulsa
