package intent_services;

import android.app.IntentService;
import android.content.Intent;

public class UpdateJaltalia extends IntentService {
/**
 * Un {@link IntentService} subclase para manejar tareas asíncronas bajo demanda. Los clientes pasan
 * tareas a través de {@link android.content.Intent}s que son puestos en cola en orden en un trabajador
 * thread.
 */
public UpdateJaltalia() {
	// This name is given to the worker thread that IntentService creates.
	super("UpdateJaltalia");
}

@Override
protected void onHandleIntent(Intent intent) {
}

}
