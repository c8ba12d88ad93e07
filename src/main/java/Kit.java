import java.applet.Applet;
import java.awt.Event;
import java.awt.Image;

//
// Applet KIT
//
// Questo file fornisce le funzioni di carico e inizializzazione
// di 2 immagini, calcola la corretta inizializzazione dei parametri
// principali e gestisce il thread di esecuzione, che un click del
// mouse mette in pausa o fa ripartire.
//
// FIG1  e FIG2 sono le due immagini
// ATTESA e' il tempo che aspetta..
// PASSO  e' il numero di passi che dura il movimento

public abstract class Kit extends Applet implements Runnable {

  // parametro1
  private String fig1S;

  // parametro2
  private String fig2S;

public Image fig1;
public       Image fig2;


  // parametro3
private String attesaS;

public int attesa;

public int attesaDefoult;

  // parametro4
private String passoS;

public int passo;

public int passoDefoult;

public Image immagine;

public volatile Thread esecutore;

public int posX, posY, step;


public volatile boolean flag =false;        //pubblico in modo ke il programmatore

public boolean dove;                //possa modificarlo nei sottoprogrammi

private boolean f1 = false, f2 = false;

public boolean err = false;





  // prepara per il lavoro
  public void init ()
    {

      posY = 0;

      //loadfigura1
      fig1S = getParameter ("FIG1");
      if (fig1S != null)
      try
        {
          fig1 = getImage (getCodeBase (), fig1S);
          f1 = true;
        }
      catch (NumberFormatException e)
        {
          f1 = false;
        }
      else
        f1 = false;

      //loadfigura2
      fig2S = getParameter ("FIG2");
      if (fig2S != null)
        try
        {
          fig2 = getImage (getCodeBase (), fig2S);
          f2 = true;
        }
      catch (NumberFormatException e)
        {
          f2 = false;
        }
      else
        f2 = false;

      // se sono assenti tutte e due le figure
      if (!f1 && !f2)
        {
          // With no images at all, err makes update paint only the background.
          err = true;
          showStatus ("Errore nel caricamento delle immagini");
        }
      // se ne manca 1 copia l'altro
      else
        if (!f1)
          fig1 = fig2;
        else
          if (!f2)
            fig2 = fig1;


      //settapasso
      passoS = getParameter ("PASSO");
      if (passoS != null)
        try
        {
          passo = Integer.parseInt (passoS);
        }
        catch (NumberFormatException e)
          {
            passo = passoDefoult;
          }
      else
        passo = passoDefoult;



      // settaattesa

      attesaS = getParameter ("ATTESA");
      if (attesaS != null)
        try
        {
          attesa = Integer.parseInt (attesaS);
        }
        catch (NumberFormatException e)
          {
            attesa = attesaDefoult;
          }
      else
        attesa = attesaDefoult;


      // A wait below 1 ms, including zero or a negative ATTESA, falls back to the default.
      if (attesa < 1)
        {
          attesa = attesaDefoult;
        }
    }


  public void start ()
    {
      if (esecutore == null)
        {
          esecutore = new Thread (this);
          esecutore.start ();
          // Any click-pause left over from an earlier run is cleared when a new thread starts.
          flag = false;
        }
    }


  public void stop ()
    {
      if (esecutore != null)
        {
          esecutore.stop ();
          // Clearing esecutore ends the run loops, which test it on every pass.
          esecutore = null;
        }
    }

  // aspetta, poi resta fermo finche' flag e' attivo
  public void pausa (int pause)
  {
    try
      {
        Thread.sleep (pause);
        // Spins without sleeping while flag is set; it ends on a second click or when stop() sets
        // esecutore to null.
        while (flag && esecutore != null){}
      }
    catch (InterruptedException e){}
  }



  public boolean mouseDown (Event evt, int x, int y)
    {
      // Each click toggles the pause that pausa enforces.
      if (flag)
       flag = false;
      else
       flag = true;

     return true;
   }

   public abstract void run ();
}// end Kit
