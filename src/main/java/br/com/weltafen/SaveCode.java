/*
 * Writes text to a .txt file and asks before replacing an existing one. Both verificarArquivo
 * overloads store the target File in the arquivo field and write at once when the file is absent.
 * Otherwise they write only if the user answers Yes in a confirmation dialog. salvarArquivo reads
 * that field, so it must be set first, and getArquivo returns the last target, which is null
 * before any call.
 */
package br.com.weltafen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.swing.JOptionPane;

public class SaveCode {
	private FileOutputStream fos = null;
	private String gravar;
	private File arquivo;
	
	public void verificarArquivo(String nomeArquivo, String dados)
			throws IOException {
		// The target sits in the Documents folder under the user's home directory, and .txt is
		// appended, so callers pass the name without an extension.
		arquivo = new File(System.getProperty("user.home") + File.separator
				+ "Documents" + File.separator + nomeArquivo + ".txt");
		if (!arquivo.exists()) {
			salvarArquivo(dados);
		} else {
			int resp = JOptionPane
					.showConfirmDialog(
							null,
							"Este documento já existe, deseja sobreescrevê-lo?",
							"Confirmacção", JOptionPane.YES_NO_OPTION);
			if (resp == JOptionPane.YES_OPTION) {
				salvarArquivo(dados);
			}
		}
	}

	public void verificarArquivo(String nomeArquivo, String caminho,
			String dados) throws IOException {
		arquivo = new File(caminho + File.separator + nomeArquivo + ".txt");
		if (!arquivo.exists()) {
			salvarArquivo(dados);
		} else {
			int resp = JOptionPane
					.showConfirmDialog(
							null,
							"Este documento já existe, deseja sobreescrevê-lo?",
							"Confirmacção", JOptionPane.YES_NO_OPTION);
			if (resp == JOptionPane.YES_OPTION) {
				salvarArquivo(dados);
			}
		}
	}

	private void salvarArquivo(String gravar) throws IOException {
		// FileOutputStream opened without append mode truncates the file, so an existing file is
		// replaced entirely; closing in finally releases the stream even when the write throws.
		fos = new FileOutputStream(arquivo);
		try {
			fos.write(gravar.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} finally {
			fos.close();
		}
	}
	
	public File getArquivo() {
		return arquivo;
	}
}
