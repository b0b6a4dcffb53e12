/*
 * Lets a test run code that opens a modal JOptionPane: the test starts this first, runs the code,
 * then reads the dialog's message from the future.
 */
package br.com.weltafen;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Window;
import java.util.concurrent.CompletableFuture;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

// Answers the next JOptionPane dialog that shows, as a user would, and gives its message
final class RespostaDialogo {

	static CompletableFuture<Object> responder(Object resposta) {
		return CompletableFuture.supplyAsync(() -> {
			// Polls every 50 ms for up to 20 seconds; on interrupt or timeout, fail completes the
			// future with an error, so get() throws.
			long limite = System.currentTimeMillis() + 20000;
			while (System.currentTimeMillis() < limite) {
				for (Window janela : Window.getWindows()) {
					if (janela instanceof JDialog && janela.isShowing()) {
						// Assumes the first showing JDialog holds a JOptionPane as its first
						// content component; any other dialog makes this cast throw.
						JOptionPane painel = (JOptionPane) ((JDialog) janela)
								.getContentPane().getComponent(0);
						try {
							// Setting the value on the Swing thread closes the dialog and becomes
							// the result of the blocked show call.
							SwingUtilities.invokeAndWait(() -> painel.setValue(resposta));
						} catch (Exception e) {
							throw new IllegalStateException(e);
						}
						return painel.getMessage();
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					break;
				}
			}
			return fail("Nenhum diálogo apareceu.");
		});
	}

	private RespostaDialogo() {
	}
}
