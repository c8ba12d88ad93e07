import java.awt.Color;
import java.awt.Graphics;

//
// Gira ruota su un immaginario asse verticale mostrando le immagini
// passategli con il tag PARAM FIG1 e PARAM FIG2
//

public class Gira extends Kit {

  // attributi "inventati" per l'applet
  public int larghezzaIniz, altezza, larghezza, stopp;
  public int stopDefoult;
  double angolo;

  /** Ritorna informazioni sull'applet. */

  public String getAppletInfo ()
    {
      return "Applet Gira di Marco Rossi";
    }

  /** Descrive ai programmatori ed editor HTML i parametri utilizzabili
   * con questa applet. */

  public String[] [] getParameterInfo ()
  {
    String[] [] info =
      {
        {
          "FIG1", "String", "fronte dell'immagine"}
      ,
        {
          "FIG2", "String", "retro dell'immagine"}
      ,
        {
          "ATTESA", "String", "attesa tra 2 visualizzazioni successive"}
      ,
        {
          "PASSO", "String","immagini in un giro completo"}
      ,
        {
          "STOP","String","attesa tra due rotazioni complete"}
      };
    return info;
  }

  public void init ()
  {
    // valori di default se PASSO o ATTESA non sono presenti
    // o non sono validi
    passoDefoult = 30;
    attesaDefoult = 100;

    // questa routine settera' fig1 fig2 passo e attesa, gli altri li
    // settiamo noi.
    super.init ();


    String stopS = getParameter ("STOP");
    if (stopS != null)
      try
      {
        stopp = Integer.parseInt (stopS);
      }
      catch (NumberFormatException e)
      {
        stopp = stopDefoult;
      }
    else
      stopp = stopDefoult;

    // Thread.sleep non accetta un'attesa negativa; un PASSO 0 darebbe un angolo infinito.
    if (stopp < 0)
      stopp = stopDefoult;
    if (passo == 0)
      passo = passoDefoult;

    // setta a fig1 e largh e alt
    immagine = fig1;
    altezza = size ().height;
    larghezzaIniz = size ().width;
    larghezza = larghezzaIniz;

  }

  // gira lentamente
  public void run ()
  {
    while (esecutore != null)
      {
        // Each step advances the angle by one passo-th of a full turn; with the default passo 30
        // that is 12 degrees per frame, so a turn takes 30 frames.
        angolo = angolo + 2* Math.PI / passo ;
        // On completing a turn the angle wraps back into [0, 2π) and the applet waits stopp ms
        // before the next turn.
        if (angolo >= 2*Math.PI)
          {
            angolo = angolo - 2*Math.PI;
            pausa (stopp);
          }
        // Reached only when passo is negative, which makes the angle decrease; it wraps the same
        // way in the other direction.
        if (angolo <= 0)
          {
            angolo = angolo + 2*Math.PI;
            pausa (stopp);
          }

        vai (angolo);
      }
  }



  void vai (double x)
  {
    // Width follows cos(x), so it shrinks to 0 at a quarter turn; a negative cosine means the back
    // face is showing.
    larghezza = (int) (larghezzaIniz * Math.cos (x));
    
    if (larghezza > 0)
      immagine = fig1;
    else
      {
        immagine = fig2;
        // The back face is drawn with the absolute width, keeping the drawImage width
        // non-negative.
        larghezza = - larghezza;
      }
    // Centres the narrowed image, e.g. larghezzaIniz 200 and larghezza 100 give posX 50.
    posX = (larghezzaIniz - larghezza) / 2;
    repaint ();
    pausa (attesa);
  }



  // --- disegna
  public void paint (Graphics g)
  {
    update (g);
  }

  // --- aggiorna
  public void update (Graphics g)
  {
    Color c1 = getBackground ();
    Color c2 = getForeground ();

    g.setColor (c1);
    if (!err)
      {

        // disegna liste l'immagine e lo sfondo
        g.fillRect (0, 0, posX, altezza);
        // Clears the strip to the right of the image, starting where the centred image ends.
        g.fillRect ((larghezzaIniz + larghezza) / 2, 0, larghezzaIniz,
                    altezza);
        g.setColor (c2);
        g.drawImage (immagine, posX, posY, larghezza, altezza, this);

      }
    // in caso di errore disegna solo lo sfondo
    else
      g.fillRect (0, 0, larghezzaIniz, altezza);
  }
}//end Gira
