import java.awt.Event;
import java.awt.Graphics;

//
// Applet Sposta
//
// Rappresenta lo spostamento di un oggetto (una immagine qualunque)
// su una linea retta orizzontale, usando i parametri inseriti
// attraverso il tag <PARAM>:
//         fig1, fig2, attesa, passo e, sopra tutti, cosa.
//

public class Sposta extends Kit {

  // attributi "inventati" per l'applet
  // n.b. dove, i flag posX posY passo attesa ... sono
  // nel kit

  // parametro 5
  private String cosaS;

  public int cosa;

  public int cosaDefoult = 4;

  /** Ritorna informazioni sull'applet. */
  public String getAppletInfo ()
    {
      return "Applet Sposta di Marco Rossi";
    }

  /** Descrive ai programmatori ed editor HTML i parametri utilizzabili
   * con questa applet. */
  public String[] [] getParameterInfo ()
  {
    String[] [] info =
      {
        {"FIG1", "String", "fronte dell'immagine"}
      ,
        {"FIG2", "String", "retro dell'immagine"}
      ,
        {"ATTESA", "String", "attesa tra 2 visualizzazioni successive"}
      ,
        {"PASSO", "String","immagini in un giro completo"}
      ,
        {"COSA","String","dice all'applet cosa fare"}
      };
    return info;
  }

  public void init ()
  {
    // valori di default se ATTESA o PASSO non sono presenti
    // o non sono validi
    attesaDefoult = 100;
    passoDefoult = 10;

    // questa routine settera' fig1 fig2 passo e attesa, gli altri li
    // settiamo noi.
    super.init ();

    // settacosa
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
        if (cosa < 0 || cosa > 4)
          cosa = cosaDefoult;
      }
    else
      cosa = cosaDefoult;


    // A step below 1 is replaced here, because a zero step would leave the loop in vai at the same
    // position forever.
    if (passo < 1)
      passo = passoDefoult;

    // setta l'immagine iniziale
    immagine = fig1;


    // cosa 0 and 1 begin with the left-to-right pass; the other values begin with the return pass.
    if (cosa == 0 || cosa == 1)
      dove = true;
    else
      dove = false;

  }




  // sposta l'immagine avanti e indietro
public  void run ()
  {
    while (esecutore != null)
      {
        if (dove)
          {
            immagine = fig2;

            // The image moves from the left edge to 90% of the current width, in steps of passo
            // pixels.
            vai (0, (int) (size ().width * .9), passo);

            // With cosa 0 the applet pauses after one left-to-right pass until the next click;
            // cosa 2 does the same after the return pass.
            if (cosa == 0)
              flag = true;

            // Only cosa 4 flips the direction, so the image goes back and forth without stopping.
            if (cosa == 4)
              dove = false;
            pausa (0);
          }


        if (!dove)
          {
            immagine = fig1;

            vai ((int) (size ().width * .9), 0, passo);
            if (cosa == 2)
              flag = true;

            if (cosa == 4)
              dove = true;
            pausa (0);
          }
      }
  }


  // vai (da prima a dopo)
  // muove l'immagine lungo un percorso lineare
  // orizzontale
  //
  void vai (int prima, int dopo, int passo)
  {
    if (prima < dopo)
      {
        // The end point itself is never drawn; the last frame is the final position below dopo.
        for (int xx = prima; xx < dopo; xx += passo)
          {
            posX = xx;
            repaint ();
            pausa (attesa);
          }
      }
    else
      {
        for (int x = prima; x > dopo; x -= passo)
          {
            posX = x;
            repaint ();
            pausa (attesa);
          }
      }
}


   // pausa, aspetta tot millisecondi


   public void pausa (int pause)
   {
     try
       {
         Thread.sleep (pause);
         while (flag && esecutore != null){}
       }
             catch (InterruptedException e){}
    }


  // --- disegna
  public void paint (Graphics g)
  {
    // Without an update override, the AWT default clears the background before each frame.
    g.drawImage (immagine, posX, posY, this);
  }

  public boolean mouseDown (Event evt, int x, int y)
    {
      if (flag)
       flag = false;
      else
       flag = true;

     return true;
   }



}// end Sposta
