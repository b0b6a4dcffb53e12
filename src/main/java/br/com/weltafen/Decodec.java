/*
 * Recovers a password from a code built by Codec. identificarSenha cuts out the text between the
 * first ¬ and the first [, and decodificarSenha undoes the scramble into the senha field, which
 * receberDados then returns. On a malformed code a dialog is shown and senha keeps its previous
 * value, which is null on a fresh instance.
 */
package br.com.weltafen;

import javax.swing.JOptionPane;

public final class Decodec {

	private StringBuffer buffer, reversed;
	private char par[], impar[];
	private String senha;
	private int cont, cont2;

	public String receberDados(String codigo) {
		identificarSenha(codigo);
		return senha;
	}

	// Reverses the text and interleaves its second half with its first half
	private void decodificarSenha(String senhaModificada) {
		senha = "";
		buffer = new StringBuffer(senhaModificada);
		reversed = buffer.reverse();
		cont = reversed.length();
		par = new char[cont];
		impar = new char[cont];
		// For even length with "cadb", the reverse is "bdac" with halves "bd" and "ac"; taking
		// second-half and first-half characters alternately gives "abcd".
		if (cont % 2 == 0) {
			cont2 = cont / 2;
			for (int i = 0; i < cont2; i++) {
				impar[i] = reversed.charAt(i + cont2);
				senha += impar[i];
				par[i] = reversed.charAt(i);
				senha += par[i];
			}
		} else if (cont % 2 == 1) {
			// For odd length the first half holds the extra character, which opens the result: for
			// "bca" the reverse "acb" gives "a", then "b" and "c", so "abc".
			cont2 = (cont - 1) / 2;
			for (int i = 0; i <= cont2; i++) {
				if (i != 0) {
					impar[i] = reversed.charAt(cont2 + i);
					senha += impar[i];
				}
				par[i] = reversed.charAt(i);
				senha += par[i];
			}
		}
	}

	private void identificarSenha(String codigo) {
		String senhaModificada;
		int inicio = codigo.indexOf("¬");
		int fim = codigo.indexOf("[");
		// inicio > 0 requires a non-empty prefix before ¬, and a missing ¬ or [ gives -1, which
		// fails the test.
		if (inicio > 0 && inicio < fim) {
			senhaModificada = codigo.substring(inicio + 1, fim);
			decodificarSenha(senhaModificada);
		} else {
			JOptionPane.showMessageDialog(null, "Seu código está incorreto.");
		}
	}

	public Decodec() {
		super();
	}
}
